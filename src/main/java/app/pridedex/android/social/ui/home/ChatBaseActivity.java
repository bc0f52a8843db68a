/*
 * Shared base for chat-room screens. It sends text and voice messages, receives room messages and
 * join events from the chat client, and turns each one into a MessageItem. Subclasses display that
 * item through onSendMessage and may refresh members in loadMemberList. Client callbacks do their
 * UI work inside runOnUiThread. After a send, a delayed task posts back to the main-thread
 * handler, which scrolls the list to the last item. bindRecordService hands the voice recording
 * service to the danmaku controller, so it must run after onCreate has built that controller.
 */
package app.pridedex.android.social.ui.home;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.LiveRoomBinding;
import app.pridedex.android.social.databinding.PayMethodBinding;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.danmaku.DanmakuController;
import app.pridedex.android.social.danmaku.DanmuLayout;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.service.RecordVoiceService;
import app.pridedex.android.social.ui.profile.adapter.ChatAdapter;
import app.pridedex.android.social.ui.profile.message.MessageItem;
import app.pridedex.android.social.util.ResponseObserver;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tb.emoji.FaceFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class ChatBaseActivity extends BaseActivity implements FaceFragment.OnEmojiClickListener {
  protected static final int NOTIFY_SEND = 0;
  protected static final int NOTIFY_CLOSE_KEYBOARD = 1;
  protected EMConversation conversation;//会话
  protected int pagesize = 20;//长度
  protected LiveRoomBinding mBinding;
  protected ChatAdapter mChatAdapter;
  protected PayMethodBinding mWindowPayBinding;
  protected RecordServiceConnection connection;
  private RecordVoiceService mRecordVoiceService;
  protected Timer timer;
  private String lastChatUserid = "";
  protected DanmuLayout danmuLayout;
  protected DanmakuController danmakuController;

  /**
   * Both message codes do the same thing: scroll the chat list to its newest item. TimerTask posts
   * arrive here on the thread that created the activity.
   */
  protected Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case NOTIFY_SEND:
          mBinding.chatRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
          break;
        case NOTIFY_CLOSE_KEYBOARD:
          mBinding.chatRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
          break;
        default:
          break;
      }
    }
  };
  /**
   * Only member joins and exits react. Either one reloads the member list on the UI thread, and
   * every other room event is ignored.
   */
  protected EMChatRoomChangeListener mEmChatRoomChangeListener = new EMChatRoomChangeListener() {
    @Override public void onChatRoomDestroyed(String roomId, String roomName) {
    }

    @Override public void onMemberJoined(String roomId, String participant) {
      runOnUiThread(new Runnable() {
        @Override public void run() {
          loadMemberList();
          // lastChatUserid suppresses only back-to-back repeats. If A joins, then A again, then B,
          // then A, the second A is skipped and the other three are announced.
          if (!TextUtils.equals(lastChatUserid, participant)) {
            sendMemberChange(participant, true);
            lastChatUserid = participant;
          }
        }
      });
    }

    @Override public void onMemberExited(String roomId, String roomName, String participant) {
      runOnUiThread(new Runnable() {
        @Override public void run() {
          loadMemberList();
        }
      });
    }

    @Override public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {

    }

    @Override public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {

    }

    @Override public void onMuteListRemoved(String chatRoomId, List<String> mutes) {

    }

    @Override public void onAdminAdded(String chatRoomId, String admin) {

    }

    @Override public void onAdminRemoved(String chatRoomId, String admin) {

    }

    @Override public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {

    }

    @Override public void onAnnouncementChanged(String chatRoomId, String announcement) {

    }
  };
  /**
   * Only onMessageReceived reacts. Receipts, recalls, command messages and status changes are
   * ignored.
   */
  protected EMMessageListener msgListener = new EMMessageListener() {

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
      //收到消息
      runOnUiThread(new Runnable() {
        @Override public void run() {
          if (messages == null || messages.size() == 0) {
            return;
          }
          for (EMMessage message : messages) {
            // Only chat-room messages are shown. Each is typed 0 when it comes from the logged-in
            // chat user and 1 otherwise, as getChatByMessage decides.
            if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
              onSendMessage(getChatByMessage(message,
                PridedexApplicationLike.getmUserInfo().getUser().getChatUserId()));
            }
          }
        }
      });

    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
      //收到透传消息
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
      //收到已读回执
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
      //收到已送达回执
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
      //消息被撤回
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
      //消息状态变动
    }
  };

  /**
   * Hook for subclasses; it is called on every member join or exit, and here it does nothing.
   */
  protected void loadMemberList() {

  }

  /**
   * The room is joined only after the chat login succeeds. A login failure is just logged, and the
   * join result goes to ChatRoomJoinCallback, which ignores it.
   */
  protected void joinChatRoom(String roomId) {
    //登录后加入聊天室
    User user = PridedexApplicationLike.getmUserInfo().getUser();
    EazyChatApi.login2(user.getChatUserId(), user.getChatUserPwd(), this, new EMCallBack() {
      @Override
      public void onSuccess() {

        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new ChatRoomJoinCallback());
      }

      @Override
      public void onError(int code, String error) {
        Log.e(TAG, error);

      }

      @Override
      public void onProgress(int progress, String status) {

      }
    });
  }

  public void sendTextMassege(String msg, final String chatroomId, EMMessage.ChatType type) {
    // An empty text or a null room id sends nothing. Voice messages have no such check.
    if (TextUtils.isEmpty(msg) || chatroomId == null) {
      return;
    }
    EMMessage message = EMMessage.createTxtSendMessage(msg, chatroomId);
    message.setChatType(type);
    send(message);
  }

  protected void sendVoiceMessage(String voicePath, int voiceTimeLength, String chatroomId, EMMessage.ChatType type) {
    EMMessage message = EMMessage.createVoiceSendMessage(voicePath, voiceTimeLength, chatroomId);
    message.setChatType(type);
    send(message);
  }

  /**
   * Every outgoing message carries the current user's avatar resource, nickname and id as
   * attributes, and the callback is attached before sendMessage.
   */
  private void send(EMMessage message) {
    message.setAttribute("userHeadimgurlResource", PridedexApplicationLike.getmUserInfo().getUser().getUserHeadimgurlResource());
    message.setAttribute("userNickname", PridedexApplicationLike.getmUserInfo().getUser().getUserNickname());
    message.setAttribute("userId", PridedexApplicationLike.getmUserInfo().getUser().getUserId());
    message.setMessageStatusCallback(new EMCallBack() {
      @Override
      public void onSuccess() {
        // The sent message is imported into local history and shown as a type 0 item. Then the
        // keyboard closes, the input resets, and a scroll is scheduled 130 ms later.
        runOnUiThread(new Runnable() {
          @Override public void run() {
            List<EMMessage> list = new ArrayList<>();
            list.add(message);
            EMClient.getInstance().chatManager().importMessages(list);
            //显示消息
            MessageItem item = new MessageItem(message, 0, PridedexApplicationLike.getmUserInfo().getUser().getUserHeadimgurlResource(),
              PridedexApplicationLike.getmUserInfo().getUser().getChatUserId());
            onSendMessage(item);
            closeInput();
            mBinding.inputTipView.reset();
            // A single Timer is created lazily and reused for all later sends.
            if (timer == null) {
              timer = new Timer();
            }
            timer.schedule(new DelayedNotifyTask(NOTIFY_CLOSE_KEYBOARD), 130);
          }
        });
      }

      @Override
      public void onError(int code, String error) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Log.e("ChatBaseActivity", error);
          }
        });
      }

      @Override
      public void onProgress(int progress, String status) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Log.e("ChatBaseActivity", "onProgress");
          }
        });
      }
    });
    EMClient.getInstance().chatManager().sendMessage(message);
  }

  /**
   * The token from the input field is used so the keyboard of this window is the one hidden.
   */
  protected void closeInput() {
    InputMethodManager imm = (InputMethodManager) getSystemService(
            Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(mBinding.inputTipView.getEtInput().getWindowToken(), 0);
    }
  }

  public void sendTextMessage(String msg) {
  }

  /**
   * Keeps the order of the input. An empty list gives an empty result, and each item is typed
   * against userId.
   */
  public List<MessageItem> getChatList(List<EMMessage> messages, String userId) {
    List<MessageItem> list = new ArrayList<>();
    for (EMMessage message : messages) {
      list.add(getChatByMessage(message, userId));
    }
    return list;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mWindowPayBinding = DataBindingUtil.setContentView(this, R.layout.window_pay1);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_room_detail);
    // The danmaku controller is created here and receives the voice service later from
    // RecordServiceConnection. Binding the service earlier would reach a null controller.
    danmuLayout = (DanmuLayout) mBinding.getRoot().findViewById(R.id.danmakuView);
    danmakuController = new DanmakuController(this, danmuLayout);
  }

  /**
   * Looks up the member's profile off the main thread. A join produces a type 3 item whose text is
   * the member's nickname, added and scrolled into view only when an adapter exists. The
   * subscription is disposed with the activity.
   */
  private void sendMemberChange(String userId, final boolean join) {
    getZmServices().getUserService().getChatUserInfo("1.0.0.3", userId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(this.autoDisposable())
            .subscribe(new ResponseObserver<UserInfo>(this) {
              @Override
              protected void onSuccess(UserInfo userInfo) {
                if (userInfo != null && join) {
                  MessageItem item = new MessageItem(null, 3,
                    PridedexApplicationLike.getmUserInfo().getUser().getUserHeadimgurlResource(),
                    PridedexApplicationLike.getmUserInfo().getUser().getChatUserId());
                  item.setText(userInfo.getUser().getUserNickname());
                  if (mChatAdapter != null) {
                    mChatAdapter.addMessage(item);
                    mBinding.chatRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
                  }
                }
              }
            }.getObserver());
  }

  /**
   * Receives every item to display: incoming room messages and this user's sent messages.
   */
  public abstract void onSendMessage(MessageItem item);

  private MessageItem getChatByMessage(EMMessage message, String currentUser) {
    return (TextUtils.equals(message.getFrom(), currentUser)) ?
      new MessageItem(message, 0, PridedexApplicationLike.getmUserInfo().getUser().getUserHeadimgurlResource(), message.getFrom()) :
      new MessageItem(message, 1, PridedexApplicationLike.getmUserInfo().getUser().getUserHeadimgurlResource(), message.getFrom());
  }

  /**
   * Requests storage and microphone access together. Each result is cast to Boolean and passed to
   * a handler that currently does nothing.
   */
  protected void getPermissions() {
    new RxPermissions(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            .subscribe(new Observer() {
              @Override public void onSubscribe(Disposable d) {
              }

              @Override public void onNext(Object granted) {
                onPermissionResult((Boolean) granted);
              }

              @Override public void onError(Throwable e) {
              }

              @Override public void onComplete() {
              }

              public void onPermissionResult(Boolean isGranted) {

              }
            });

  }

  /**
   * BIND_AUTO_CREATE starts the recording service if needed. The connection object is kept in
   * connection so it can be unbound with the same instance.
   */
  protected void bindRecordService() {
    Intent intent = new Intent();
    intent.setClass(this, RecordVoiceService.class);
    connection = new RecordServiceConnection();
    bindService(intent, connection, BIND_AUTO_CREATE);
  }

  private class ChatRoomJoinCallback implements EMValueCallBack {

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(int i, String s) {

    }
  }

  /**
   * Casts the binder to RecordVoiceService.RecordBinder, stores the service in the outer field,
   * and passes it to the danmaku controller. Disconnects are ignored.
   */
  private class RecordServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      RecordVoiceService.RecordBinder recordBinder = (RecordVoiceService.RecordBinder) service;
      RecordVoiceService mRecordVoiceService = recordBinder.getService();
      Log.e("onServiceConnected----", "onServiceConnected");
      ChatBaseActivity.this.mRecordVoiceService = mRecordVoiceService;
      danmakuController.setVoiceService(ChatBaseActivity.this.mRecordVoiceService);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
  }

  /**
   * Runs on the Timer's background thread, so it only posts the stored code to the handler, and
   * the scroll happens on the handler's thread.
   */
  public class DelayedNotifyTask extends TimerTask {
    private int what;

    public DelayedNotifyTask(int what) {
      super();
      this.what = what;
    }

    @Override
    public void run() {
      Message msg = new Message();
      msg.what = this.what;
      handler.sendMessage(msg);
    }
  }
}
