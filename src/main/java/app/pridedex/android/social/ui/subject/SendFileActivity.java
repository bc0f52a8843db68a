/*
 * Lets the user pick recipients among the people they follow, then sends them a picture through
 * the chat client. The followed users are fetched once on open and appended to the adapter's
 * items. Tick events from the rows keep selectedUsers in step. The send button walks that list and
 * creates one image message per recipient from the path passed in the intent, then closes the
 * screen.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.profile.DOUser;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;
import app.pridedex.android.social.ui.subject.item.SendFileItemsAdapter;
import app.pridedex.android.social.util.ResponseObserver;

import cn.nekocode.items.view.ItemEvent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the picture at "imagePath" as a chat message to the followed users ticked in the list.
 */
public class SendFileActivity extends BaseActivity {

    private ParentRecyclerviewWithToolbarBinding mBinding;
    private final SendFileItemsAdapter mAdapter = new SendFileItemsAdapter();
    /**
     * Recipients in the order they were ticked. Unticking removes the first entry equal to the
     * row's user.
     */
    private final List<User> selectedUsers = new ArrayList<>();
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview_with_toolbar);
        // Read once here and used for every message. If the extra is missing, it stays null.
        imagePath = getIntent().getStringExtra("imagePath");
        setSupportActionBar(mBinding.topbar);
        mBinding.topbar.setEndText("发送");
        mBinding.topbar.getEndTv().setOnClickListener(v -> send());
        mBinding.layoutContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutContent.recyclerView.setAdapter(mAdapter);
        mAdapter.addListener(new SendFileItemsAdapter.SendFileItemListener() {
            @Override
            public void onEvent(@NonNull ItemEvent<User> event) {
                // Event 21 carries whether the row is now ticked.
                if (Boolean.TRUE.equals(event.getExtra())) {
                    selectedUsers.add(event.getData());
                } else {
                    selectedUsers.remove(event.getData());
                }
            }
        });
        // A single request is made; no further pages are ever asked for, so the list holds exactly
        // what this reply returns.
        getZmServices().getProfileApi()
                .getFollowing("1.0.0.3", PridedexApplicationLike.getmUserInfo().getUser().getUserId(), 100, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<DOUser>(this) {
                    @Override
                    protected void onSuccess(DOUser data) {
                        // If the reply or its user list is null, the list stays empty and send
                        // always stops at the toast.
                        if (data != null && data.getUsers() != null) {
                            for (User user : data.getUsers()) {
                                mAdapter.getItems().add(mAdapter.createItem(user));
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }.getObserver());
    }

    private void send() {
        // Sending needs at least one ticked user.
        if (selectedUsers.isEmpty()) {
            showTextToast("请选择发送对象");
            return;
        }
        for (User user : selectedUsers) {
            // Each message is addressed by the user's chat user id rather than by getUserId.
            EMMessage message = EMMessage.createImageSendMessage(imagePath, false, user.getChatUserId());
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        // The screen closes right after sendMessage has been called for each user. It does not
        // wait for any delivery result.
        finish();
    }
}
