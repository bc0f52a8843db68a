/*
 * Listens for incoming chat messages and raises a notification when the chat screen is not on
 * screen. Only the first message of each batch is checked, and only one-to-one chats notify. The
 * other listener callbacks do nothing.
 */
package app.pridedex.android.social.eazychat;

import android.content.Context;

import app.pridedex.android.social.manager.ActivityStack;
import app.pridedex.android.social.ui.profile.ChatActivity;
import app.pridedex.android.social.util.NotificationUtil;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class ChatMessageListener implements EMMessageListener {
    /**
     * Used both for the top-activity check and as the context passed to NotificationUtil.
     */
    private Context mContext;

    public ChatMessageListener(Context context) {
        mContext = context;
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (ActivityStack.isTopActivity(mContext, ChatActivity.class.getName())) {
            // Chat screen is in the foreground, no need to send a notification
            return;
        }
        try {
            // If a batch holds several messages, only the first can trigger a notification.
            EMMessage message = list.get(0);
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                // Only send notification on 1 to 1 chat
                NotificationUtil.send(message, mContext, ChatActivity.class);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }
}
