/*
 * Shows two switches for another user: whether they are muted in their chat room, and whether the
 * current user follows them. onCreate takes the User from the intent extra and keeps its chat room
 * id and chat user id. It then reads the mute state on a background thread and sets the follow
 * switch before that switch's listener is attached. Mute and unmute calls run on new threads
 * through the chat SDK, while following goes through the app's relation API.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.CompoundButton;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.PrivacySettingsBinding2;
import app.pridedex.android.social.util.ResponseObserver;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonalMoreActivity extends BaseActivity {
    private PrivacySettingsBinding2 mBinding;
    private User mUser;
    private String chatRoomId;
    /**
     * True only while code itself sets the ban switch, so the switch's listener skips sending a
     * request.
     */
    private boolean mSettingMuteState;
    /**
     * Holds only the shown user's chat id. init compares against its first entry, and the mute
     * calls pass the whole list.
     */
    List<String> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_more);
        mUser = getIntent().getParcelableExtra("user");
        // Without a user extra no listeners are set and the switches do nothing.
        if (mUser != null) {
            chatRoomId = mUser.getChatRoomId();
            members.clear();
            members.add(mUser.getChatUserId());
            try {
                init();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // initView sets the follow switch before setEvent attaches its listener, so the
            // initial state does not send a follow request.
            initView();
            setEvent();
        }
    }

    // Shows whether the member is muted in the chat room and mutes or unmutes on toggle.
    private void init() throws HyphenateException {
        // The mute list is fetched off the main thread. The listener below is set before the
        // posted UI update can run, which is why the flag guard is needed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Long> infos = EMClient.getInstance().chatroomManager().fetchChatRoomMuteList(chatRoomId, 1, 500);
                    for (Map.Entry<String, Long> entry : infos.entrySet()) {
                        if (members.get(0).equals(entry.getKey())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The change listener set below ignores this check, so no mute
                                    // request is sent for a member who is already muted.
                                    mSettingMuteState = true;
                                    mBinding.banSwitch.setChecked(true);
                                    mSettingMuteState = false;
                                }
                            });
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        mBinding.banSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mSettingMuteState) {
                    return;
                }
                // Turning the switch on mutes the member for a fixed duration, and turning it off
                // unmutes them. Failures are only logged, and the switch keeps its new state.
                if (isChecked) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EMClient.getInstance().chatroomManager().muteChatRoomMembers(chatRoomId, members, 100000L);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EMClient.getInstance().chatroomManager().unMuteChatRoomMembers(chatRoomId, members);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    private void setEvent() {
        // Both on and off send the same follow request; the response decides which toast is shown.
        mBinding.attentionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                attention(mUser.getUserId());
            }
        });
        mBinding.cancel.setOnClickListener(v -> finish());
    }

    private void attention(String userId) {
        getZmServices().getRelationApi().follow("1.0.0.3", userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(autoDisposable()).subscribe(new ResponseObserver<Date2>(this) {
            @Override
            protected void onSuccess(Date2 date2) {
                if (date2 != null) {
                    if (date2.isFollow()) {
                        showTextToast("关注成功");
                    } else {
                        showTextToast("不再关注");
                    }
                }
            }
        }.getObserver());
    }

    private void initView() {
        // Checked when the relation type is 2 or 3, or when the shown user is the logged-in user.
        if (mUser.getRelationType() == 2 || mUser.getRelationType() == 3 || mUser.getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
            mBinding.attentionSwitch.setChecked(true);
        } else {
            mBinding.attentionSwitch.setChecked(false);
        }
    }
}
