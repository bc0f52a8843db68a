/*
 * One-to-one chat with the chat user id in the "user" extra, built on the EMClient chat manager.
 * onCreate wires the input, the emoji panel and the message listener, then loadPeer fetches the
 * peer's profile. Whether that request succeeds or fails, loadMessages then builds the adapter
 * from the stored conversation. Until that happens, sending, incoming messages and paging are all
 * ignored. The listener is registered in onCreate and removed in onDestroy. Ice-breaker phrases
 * arrive through the @Subscribe method.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.IceBreaking;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityChatBinding;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.ui.profile.adapter.ChatAdapter;
import app.pridedex.android.social.ui.profile.message.MessageItem;
import app.pridedex.android.social.util.ResponseObserver;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tb.emoji.Emoji;
import com.tb.emoji.FaceFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat with the chat user in the "user" extra: shows the stored conversation (older
 * pages on pull), sends text and adds messages that arrive from that user. Emojis and ice-breaker
 * phrases go into the input.
 */
public class ChatActivity extends BaseActivity implements FaceFragment.OnEmojiClickListener {
    private ActivityChatBinding mBinding;
    private ChatAdapter mChatAdapter;
    /**
     * Peer's chat user id; it filters incoming messages and selects the conversation to load.
     */
    private String user;
    /**
     * Null until loadPeer succeeds. While it is null, toItem shows the sender id as the name and
     * no avatar.
     */
    private User peer;
    /**
     * Number of messages read from the conversation on the first load and on each older page.
     */
    private int pagesize = 20;

    /**
     * Callbacks can arrive off the main thread, so the adapter is only touched inside
     * runOnUiThread. Only single-chat messages from this peer are added; group messages and
     * messages from other users are dropped.
     */
    private EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(() -> {
                for (EMMessage message : messages) {
                    if (message.getChatType() == EMMessage.ChatType.Chat && TextUtils.equals(message.getFrom(), user)) {
                        addMessage(toItem(message));
                    }
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        user = getIntent().getStringExtra("user");
        setSupportActionBar(mBinding.topbar);
        mBinding.etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Any editor action sends, whatever its actionId, and returning true consumes it. sendText
        // ignores empty or whitespace-only text.
        mBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            sendText(mBinding.etInput.getText().toString().trim());
            return true;
        });
        // Pulling to refresh loads older messages in front of the loaded ones.
        mBinding.rvChat.setRefreshListener(this::loadMoreMessages);
        getSupportFragmentManager().beginTransaction().replace(R.id.view_emoji, FaceFragment.Instance()).commit();
        mBinding.ivEmotion.setOnClickListener(v -> mBinding.viewEmoji.setVisibility(View.VISIBLE));
        mBinding.ivAddInput.setOnClickListener(v -> getActivityRouter().openIceBreaking(this));
        // Registered before the adapter exists. Messages that arrive in that window reach
        // addMessage, which drops them while the adapter is null.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        loadPeer();
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        // getSelectionStart returns -1 when the field has no cursor, so Math.max clamps it to 0
        // and the emoji goes at the start.
        mBinding.etInput.getText().insert(Math.max(0, mBinding.etInput.getSelectionStart()), emoji.getContent());
    }

    @Override
    public void onEmojiDelete() {
        // Sends a delete key-down to the field, so the text before the cursor is removed as the
        // keyboard's delete key would remove it.
        mBinding.etInput.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @Subscribe
    public void onIceBreaking(IceBreaking phrase) {
        // Replaces the whole input with the phrase instead of inserting it at the cursor.
        mBinding.etInput.setText(phrase.getContent());
    }

    private void loadPeer() {
        getZmServices().getUserService().getChatUserInfo("1.0.0.3", user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        if (userInfo != null && userInfo.getUser() != null) {
                            peer = userInfo.getUser();
                            mBinding.topbar.setTitle(peer.getUserNickname());
                        }
                    }

                    // Both the completion hook and the error hook call loadMessages, so the
                    // conversation appears even when the profile request fails, just with fallback
                    // names.
                    @Override
                    protected void onComplete2() {
                        loadMessages();
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        loadMessages();
                    }
                }.getObserver());
    }

    private void loadMessages() {
        // Converted after peer may have been set, so existing messages use the fetched name and
        // avatar when there is one.
        List<MessageItem> items = toItems(EazyChatApi.getMessages(user, pagesize));
        // Each call builds a new adapter and drops any earlier one.
        mChatAdapter = new ChatAdapter(items, this, EMMessage.ChatType.Chat, user);
        mBinding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvChat.setAdapter(mChatAdapter);
        scrollToLast();
    }

    private void loadMoreMessages() {
        // getFirstMsgId marks the oldest loaded message and is the anchor for the next older page.
        // With no adapter or no first id, nothing loads, but the refresh indicator is still
        // cleared.
        if (mChatAdapter != null && mChatAdapter.getFirstMsgId() != null) {
            mChatAdapter.addMessages(toItems(EazyChatApi.loadMoreMessages(user, mChatAdapter.getFirstMsgId(), pagesize)));
        }
        mBinding.rvChat.setRefreshing(false);
    }

    private void sendText(String text) {
        // Also returns while the adapter is null, so nothing can be sent before the conversation
        // is loaded.
        if (TextUtils.isEmpty(text) || mChatAdapter == null) {
            return;
        }
        User me = PridedexApplicationLike.getmUserInfo().getUser();
        EMMessage message = EMMessage.createTxtSendMessage(text, user);
        message.setChatType(EMMessage.ChatType.Chat);
        // Attaches the sender's avatar resource, nickname and user id to the message as
        // attributes.
        message.setAttribute("userHeadimgurlResource", me.getUserHeadimgurlResource());
        message.setAttribute("userNickname", me.getUserNickname());
        message.setAttribute("userId", me.getUserId());
        EMClient.getInstance().chatManager().sendMessage(message);
        // The status callback is attached after sendMessage is called. The input is cleared and
        // the message shown only on success, so a failed send leaves the typed text in place.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    mBinding.etInput.setText("");
                    addMessage(toItem(message));
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> showTextToast("发送失败"));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void addMessage(MessageItem item) {
        if (mChatAdapter != null) {
            mChatAdapter.addMessage(item);
            scrollToLast();
        }
    }

    private void scrollToLast() {
        // Relies on mChatAdapter, and every caller only reaches it after the adapter is set.
        mBinding.rvChat.getRecyclerView().scrollToPosition(mChatAdapter.getItemCount() - 1);
    }

    private List<MessageItem> toItems(List<EMMessage> messages) {
        List<MessageItem> items = new ArrayList<>();
        // A null list yields an empty one, so the adapter always gets a list.
        if (messages != null) {
            for (EMMessage message : messages) {
                items.add(toItem(message));
            }
        }
        return items;
    }

    private MessageItem toItem(EMMessage message) {
        User me = PridedexApplicationLike.getmUserInfo().getUser();
        // Messages whose sender equals the logged-in user's chat id get side 0 with the own
        // profile; all others get side 1 with the peer's profile or the fallbacks.
        if (TextUtils.equals(message.getFrom(), me.getChatUserId())) {
            return new MessageItem(message, 0, me.getUserHeadimgurlResource(), me.getUserNickname());
        }
        return new MessageItem(message, 1, peer == null ? null : peer.getUserHeadimgurlResource(),
                peer == null ? message.getFrom() : peer.getUserNickname());
    }

    @Override
    protected void onDestroy() {
        // Removes the listener registered in onCreate so the chat manager no longer calls into
        // this finished activity.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        super.onDestroy();
    }
}
