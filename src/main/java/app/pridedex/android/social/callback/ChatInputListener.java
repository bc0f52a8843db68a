/*
 * Callback for the chat input bar: emotion taps, function panel toggles with the new open state,
 * sent text, and recorded voice with its file path and length.
 */
package app.pridedex.android.social.callback;

/**
 * Events of the chat input bar (CustomInputView).
 */
public interface ChatInputListener {
    void onEmotionClick();

    void onFunctionToggle(boolean isOpen);

    void onSendText(String text);

    void onVoiceRecorded(String filePath, int length);
}
