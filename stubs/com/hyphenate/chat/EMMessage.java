// Stand-in for the Hyphenate (Easemob) chat SDK: a chat message.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();
    private final EMMessageBody body;
    private String from;
    private final String to;
    private ChatType chatType = ChatType.Chat;
    private EMCallBack messageStatusCallback;

    private EMMessage(EMMessageBody body, String to) {
        this.body = body;
        this.to = to;
        this.from = EMClient.getInstance().getCurrentUser();
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(new EMTextMessageBody(content), username);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return new EMMessage(new EMVoiceMessageBody(new File(filePath), timeLength), username);
    }

    /**
     * sendOriginalImage is ignored here; the real SDK sends a compressed copy unless it is true.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return new EMMessage(new EMImageMessageBody(new File(filePath)), username);
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgId() {
        return msgId;
    }

    /** The conversation a message belongs to: the room, or the other party of a one-to-one chat. */
    String conversationId() {
        String me = EMClient.getInstance().getCurrentUser();
        return chatType == ChatType.Chat && to != null && to.equals(me) ? from : to;
    }
}
