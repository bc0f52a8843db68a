/*
 * Value object for one chat row: the direction type, the EMMessage, and the avatar URL and name
 * shown for it. No shown code changes its fields after construction.
 */
package app.pridedex.android.social.ui.profile.modle;

import com.hyphenate.chat.EMMessage;

/**
 * One row of a one-to-one chat: type 0 is a message sent by this user, any other type a received
 * one, with the sender's avatar and name.
 */
public class Chat {
    private int type;
    private EMMessage message;
    private String headUrl;
    private String username;

    /**
     * Values are stored as given, with no null checks. ChatItem builds one from each MessageItem
     * it binds.
     */
    public Chat(int type, EMMessage message, String headUrl, String username) {
        this.type = type;
        this.message = message;
        this.headUrl = headUrl;
        this.username = username;
    }

    public int getType() {
        return type;
    }

    public EMMessage getMessage() {
        return message;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUsername() {
        return username;
    }
}
