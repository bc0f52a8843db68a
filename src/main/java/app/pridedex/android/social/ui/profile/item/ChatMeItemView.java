/*
 * Binds a message the user sent into the item_chat_me row, showing the body text and the raw
 * message time.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemChatMeBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class ChatMeItemView extends RecyclerViewItemView<EMMessage> {

    private ItemChatMeBinding mBinding;
    private Context mContext;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_chat_me, parent, false);
        return mBinding.getRoot();
    }

    public ChatMeItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }

    @Override
    public void onBindData(@NonNull EMMessage message) {

        // The body is cast to EMTextMessageBody without a check, so only text messages bind; any
        // other body type throws ClassCastException.
        mBinding.messageView.setText(((EMTextMessageBody)message.getBody()).getMessage());
        // The time is shown as the unformatted number from getMsgTime, turned into text by string
        // concatenation.
        mBinding.tvTime.setText(message.getMsgTime()+"");
    }
}
