/*
 * Row for a received chat message. onCreateItemView inflates item_chat_other and keeps its
 * binding, while onBindData writes nothing, so the row shows the layout's own contents.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemChatOtherBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hyphenate.chat.EMMessage;

public class ChatOtherItemView extends RecyclerViewItemView<EMMessage> {

    private ItemChatOtherBinding mBinding;
    private Context mContext;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_chat_other, parent, false);
        return mBinding.getRoot();
    }

    /**
     * Stores the context and returns this, so the call can be chained when the view is built.
     */
    public ChatOtherItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }

    @Override
    public void onBindData(@NonNull EMMessage message) {

    }
}
