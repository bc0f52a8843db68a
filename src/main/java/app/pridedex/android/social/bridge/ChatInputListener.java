/*
 * Declares four callbacks, which take a flag, nothing, text, or text with an int type.
 */
package app.pridedex.android.social.bridge;

public interface ChatInputListener {
    void setEnabled(boolean flag);
    void reset();
    void load(String text);
    void seek(String text,int type);
}
