/*
 * Holds one Hyphenate EMMessage together with display data: a position and source fixed at
 * construction, an optional extra string, and text, flagged state and activity that can be changed
 * later. ChatAdapter hands each MessageItem to its row view and reads getMessage for message ids
 * and the last message.
 */
package app.pridedex.android.social.ui.profile.message;

import app.pridedex.android.social.base.BaseActivity;

import com.hyphenate.chat.EMMessage;

public class MessageItem {
    private EMMessage message;
    /**
     * Set once by the constructor and never updated, so it does not follow the item when
     * ChatAdapter prepends older messages.
     */
    private int position;
    /**
     * Neither constructor sets this, so getActivity returns null until setActivity is called.
     */
    private BaseActivity activity;
    private String text;
    private String source;
    private boolean flagged = false;
    /**
     * Left null by the three-argument constructor.
     */
    private String extra;

    public MessageItem(EMMessage message, int position, String source) {
        this.message = message;
        this.position = position;
        this.source = source;
    }

    public MessageItem(EMMessage message, int position, String source, String extra) {
        this.message = message;
        this.position = position;
        this.source = source;
        this.extra = extra;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText(){
        return this.text;
    }

    public String getExtra(){
        return this.extra;
    }

    public String getSource(){
        return this.source;
    }

    public EMMessage getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }
}
