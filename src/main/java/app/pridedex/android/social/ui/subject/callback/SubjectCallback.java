/*
 * Callback that the subject input bar calls on its host; an implementer reacts to each button and
 * to the location tap.
 */
package app.pridedex.android.social.ui.subject.callback;

/**
 * Events of the subject input bar (SubjectInputView): the image button, the topic button and a tap
 * on the location label with its text.
 */
public interface SubjectCallback {
    void onCancel();

    void onRefresh();

    void onSelect(String location);
}
