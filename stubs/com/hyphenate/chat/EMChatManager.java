// Stand-in for the Hyphenate (Easemob) chat SDK: conversations in memory; sending reports back on the main Looper.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        boolean loggedIn = client.getCurrentUser() != null;
        String error = !loggedIn ? "not logged in"
                : message.getChatType() == EMMessage.ChatType.ChatRoom && !client.chatroomManager().isJoined(message.getTo())
                ? "not in the chat room" : null;
        if (error == null) {
            conversation(message.conversationId()).append(message);
        }
        // Reports the result without reaching any server, unlike the real SDK, which uploads the
        // message first.
        new Handler(Looper.getMainLooper()).post(() -> {
            EMCallBack callback = message.getMessageStatusCallback();
            if (callback == null) {
                return;
            }
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(loggedIn ? EMClient.GENERAL_ERROR : EMClient.USER_NOT_LOGIN, error);
            }
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Stores the messages, skipping those already stored (same message id). */
    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            conversation(message.conversationId()).append(message);
        }
    }

    /** The conversation with this id, or null when there is none. */
    public EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations);
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        // deleteMessages is ignored; the conversation is simply dropped from memory.
        return conversations.remove(id) != null;
    }

    /**
     * Does nothing here, since conversations live only in memory; the real SDK loads them from its
     * local database.
     */
    public void loadAllConversations() {
    }

    /** Test hook: delivers messages from other users as if the chat server had sent them. */
    public void receive(EMMessage... messages) {
        importMessages(Arrays.asList(messages));
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(Arrays.asList(messages));
        }
    }

    void clear() {
        conversations.clear();
    }

    private EMConversation conversation(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }
}
