/*
 * Binds one chat message into a row that holds two included layouts, one for messages the user
 * sent and one for received ones. onBindData picks the layout from Chat.getType(). The matching
 * setter shows that half, hides the other, and fills in text, avatar, name and formatted time from
 * the wrapped message.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemChatBinding;
import app.pridedex.android.social.ui.profile.modle.Chat;
import app.pridedex.android.social.util.SimpleDateUtil;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hyphenate.chat.EMTextMessageBody;

public class ChatItemView extends RecyclerViewItemView<Chat> {

    private ItemChatBinding mBinding;
    private Context mContext;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_chat, parent, false);
        return mBinding.getRoot();
    }

    public ChatItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }

    @Override
    public void onBindData(@NonNull Chat chat) {
            // A null chat leaves the row unchanged.
            if (chat == null) {
                return;
            }

            // Any exception while binding is swallowed and the row keeps whatever it showed before.
            try {
                // Type 0 is the user's own message; any other value is treated as received.
                if (chat.getType() == 0) {
                    //自己发
                    setMyView(chat);
                } else {
                    //别人发
                    setOtherView(chat);
                }
            }catch (Exception e){

            }

    }

    private void setMyView(Chat chat){
        //自己发
        mBinding.chatMe.getRoot().setVisibility(View.VISIBLE);
        // Both halves are set on every bind because rows are recycled; setting only one could
        // leave a row showing both.
        mBinding.chatOther.getRoot().setVisibility(View.GONE);
        // A message body that is not text shows no text.
        mBinding.chatMe.messageView.setText(getMessageText(chat));
        mBinding.chatMe.ivHead.setImageURI(chat.getHeadUrl());
        mBinding.chatMe.tvUsername.setText(chat.getUsername());
        // The time goes through SimpleDateUtil.format, the same as in setOtherView, so both halves
        // show one format.
        mBinding.chatMe.tvTime.setText(SimpleDateUtil.format(chat.getMessage().getMsgTime()));
    }

    private void setOtherView(Chat chat){

        mBinding.chatMe.getRoot().setVisibility(View.GONE);
        mBinding.chatOther.getRoot().setVisibility(View.VISIBLE);
        mBinding.chatOther.messageView.setText(getMessageText(chat));
        mBinding.chatOther.ivHead.setImageURI(chat.getHeadUrl());
        mBinding.chatOther.tvUsername.setText(chat.getUsername());
        mBinding.chatOther.tvTime.setText(SimpleDateUtil.format(chat.getMessage().getMsgTime()));

    }

    /**
     * instanceof is also false for a null body, so a missing body yields an empty string rather
     * than an exception.
     */
    private CharSequence getMessageText(Chat chat){
        Object body = chat.getMessage().getBody();
        return body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage() : "";
    }
}
