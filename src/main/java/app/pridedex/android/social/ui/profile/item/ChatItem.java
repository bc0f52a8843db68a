/*
 * Adapts a MessageItem row to the shared ChatItemView: the item view is created by it, and each
 * bind converts the item into a Chat.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.profile.message.MessageItem;
import app.pridedex.android.social.ui.profile.modle.Chat;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * One-to-one chat row: the MessageItem (position 0 = own message, source = avatar, extra = name)
 * is drawn by a ChatItemView.
 */
public class ChatItem extends RecyclerViewItemView<MessageItem> {

    /**
     * One ChatItemView per ChatItem holds the context and does the inflating and binding.
     */
    private final ChatItemView chatView = new ChatItemView();

    /**
     * Hands the activity to the ChatItemView as its context and returns this, so it can be chained
     * after construction.
     */
    public ChatItem setActivity(BaseActivity activity) {
        chatView.setContext(activity);
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return chatView.onCreateItemView(inflater, parent);
    }

    @Override
    public void onBindData(@NonNull MessageItem item) {
        chatView.onBindData(new Chat(item.getPosition(), item.getMessage(), item.getSource(), item.getExtra()));
    }
}
