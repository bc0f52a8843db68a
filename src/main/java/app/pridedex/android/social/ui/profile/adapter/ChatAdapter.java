/*
 * Renders chat messages, each wrapped in a MessageItem, in a RecyclerView. The chat type picks the
 * row view: chat rooms use ChatRoomItemView with the conversation id set as the current user id,
 * and every other type uses ChatItem. Single messages are appended at the end through addMessage,
 * while addMessages inserts a batch at the top. getFirstMsgId and getLastMessage read those two
 * ends of the list.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.ChatItem;
import app.pridedex.android.social.ui.profile.item.ChatRoomItemView;
import app.pridedex.android.social.ui.profile.message.MessageItem;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseRecyclerViewAdapter {
    private List<MessageItem> messages = new ArrayList<>();
    private BaseActivity activity;
    private EMMessage.ChatType chatType;
    private String conversationId;
    public ChatAdapter(List<MessageItem> messages, BaseActivity activity, EMMessage.ChatType chatType, String conversationId) {
        this.messages = messages;
        this.activity = activity;
        this.chatType = chatType;
        this.conversationId = conversationId;
    }

    /**
     * Defaults to a one-to-one chat with an empty conversation id, so adapters built this way
     * never take the ChatRoom branch.
     */
    public ChatAdapter(List<MessageItem> messages, BaseActivity activity) {
        this(messages, activity, EMMessage.ChatType.Chat, "");
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every row uses one view class, chosen only by the
        // chatType fixed at construction.
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return new ChatRoomItemView().setActivity(activity).setCurrentUserId(conversationId).onCreateViewHolder(this, null, parent);
        }
        return new ChatItem().setActivity(activity).onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        innerViewHolder.outter()._onBindData(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void addMessage(MessageItem messageItem) {
        // The insertion is announced before the item is added. The index announced,
        // messages.size() before the add, is the index the new message gets; e.g. 5 for a list of
        // 5.
        notifyItemInserted(messages.size());
        messages.add(messageItem);
    }

    public void addMessages(List<MessageItem> messageItems) {
        if (messageItems == null || messageItems.isEmpty()) {
            return;
        }
        // The batch goes in at index 0 in its given order, then is announced as a range starting
        // at 0; e.g. 3 items added to a list of 10 shift the old first message to index 3.
        this.messages.addAll(0, messageItems);
        notifyItemRangeInserted(0, messageItems.size());
    }

    public EMMessage getLastMessage() {
        // Returns null for an empty list rather than throwing.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getMessage();
    }

    public String getFirstMsgId() {
        // An empty list or a null message yields null through the catch instead of an exception.
        try {
            return messages.get(0).getMessage().getMsgId();
        } catch (Exception e) {
            return null;
        }
    }
}
