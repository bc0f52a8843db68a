/*
 * Runs a screen for one room: it loads the room detail from the backend, then either plays a film
 * or joins a live chat room, shows a countdown before the start time, and asks for a ticket
 * purchase where needed. loadRoomDetail is the hub: onCreate calls it first, and the countdown's
 * completion, the Alipay success callback and a successful WeChat result each call it again, so
 * the whole screen is rebuilt from a fresh LiveDetail. Chat traffic arrives through the base class
 * and reaches onSendMessage, which feeds both the chat list and the danmaku overlay. Player chrome
 * changes come back through the PlayerViewCallback methods hideViews, showViews and onQuit. The
 * mLiveDetail, roomId and chatRoomId fields are filled by each detail load and then read by the
 * click handlers, payment calls and teardown.
 */
package app.pridedex.android.social.ui.room;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pridedex.android.social.Constants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Film;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.Members;
import app.pridedex.android.social.backend.model.RoomPayStatus;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.movie.AliPay;
import app.pridedex.android.social.backend.model.movie.MovieDetail;
import app.pridedex.android.social.backend.model.movie.WechatRes;
import app.pridedex.android.social.callback.ChatInputListener;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.pay.AliPayHelper;
import app.pridedex.android.social.pay.WechatPayRequest;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.share.ShareHelper;
import app.pridedex.android.social.ui.home.ChatBaseActivity;
import app.pridedex.android.social.ui.profile.adapter.ChatAdapter;
import app.pridedex.android.social.ui.profile.message.MessageItem;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.CountdownHelper;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.BasePopupWindow;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.tb.emoji.Emoji;
import com.tencent.liteav.play.SuperPlayerModel;
import com.tencent.liteav.play.SuperPlayerView;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.blurry.Blurry;

import rx.Subscriber;
import rx.Subscription;

/**
 * 直播间详情页
 */
public class RoomDetailActivity extends ChatBaseActivity implements AliPayHelper.PayCallback, SuperPlayerView.PlayerViewCallback {

    private final String TAG = "RoomDetail";
    /**
     * Backend room id copied from the loaded detail; it stays null until a live room has loaded,
     * and the share and member-list actions depend on it.
     */
    private String roomId;
    /**
     * Chat room id from the loaded detail; it is used for joining, sending, voice messages and
     * leaving.
     */
    private String chatRoomId;
    /**
     * Ticket quantity sent with the Alipay order request; nothing in this class changes it.
     */
    private int ticketCount = 1;
    /**
     * Initial message list handed to the chat adapter. It is empty at that point, so the adapter
     * starts with only the tip item.
     */
    private List<EMMessage> messageList = new ArrayList<>();
    /**
     * Id passed to getLiveDetail and to the share link, taken from the launch URI's roomId query
     * parameter.
     */
    private String pstnId;
    /**
     * Last detail received. It is reassigned on every load, including a null response, before any
     * branch runs.
     */
    private LiveDetail mLiveDetail;
    private boolean isRecord;
    /**
     * Payment popup from the latest pay() call; loadRoomDetail dismisses it so a reload after
     * payment closes it.
     */
    private BasePopupWindow popWindow;
    /**
     * Background animation of tipAnchorLayout; it is started in onStart and stopped in onStop.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Handle of the running countdown. It is unsubscribed before a new countdown starts and again
     * in onDestroy, so only one ticks at a time.
     */
    private Subscription countdownSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores StateSaver-managed fields before anything reads them; onSaveInstanceState
        // writes them back.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The activity must be launched with a data URI. getData() is dereferenced directly, and a
        // missing roomId parameter leaves pstnId null.
        pstnId = getIntent().getData().getQueryParameter("roomId");
        getPermissions();
        // initView must run before loadRoomDetail, because it creates the chat adapter and
        // animation that later callbacks and onStart rely on.
        initView();
        setEvent();
        loadRoomDetail();
        // This bind is paired with unbindService(connection) in onDestroy.
        bindRecordService();
    }


    /**
     * Registers the user in the live show, then loads the member strip. loadMemberList reads
     * roomId, which loadRoomDetail assigns before calling this, so members are only fetched after
     * a successful enter.
     */
    private void enterLiveRoom(String showId) {
        getZmServices()
                .roomService()
                .enterRoom("1.0.0.3", showId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<RoomPayStatus>(this) {
                    @Override
                    protected void onSuccess(RoomPayStatus mRoomPayStatus) {
                        if (mRoomPayStatus != null) {
                            loadMemberList();
                        }
                    }
                }.getObserver());
    }

    /**
     * 显示电影开场倒计时
     */
    private void showPlayCount(LiveDetail data) {
        // The poster and countdown text are shown even when the start time has passed; the
        // countdown only starts when the start time is still ahead of the server clock.
        mBinding.playCountText.setVisibility(View.VISIBLE);
        mBinding.posterImage.setImageURI(data.getMovie().getMovieCover());
        mBinding.posterImage.setVisibility(View.VISIBLE);
        // Compares against the server's timestamp rather than the device clock, so a wrong phone
        // time does not decide whether the countdown runs.
        long currentTimeStamp = data.getServerStatus().getTimestamp();
        long showTimeMills = CommonUtils.parseDateToMillis(data.getLiveStartAt(), "yyyy-MM-dd HH:mm");
        if (showTimeMills > currentTimeStamp) {
            countDown(showTimeMills, currentTimeStamp);
        }
    }

    /**
     * The number of ticks comes from the server gap in whole seconds; for example, showTime -
     * startTime = 90061000 ms gives 90061. A gap above Integer.MAX_VALUE seconds makes parseInt
     * throw. When the countdown completes, the room is reloaded, so the next detail can switch to
     * playback.
     */
    private void countDown(long showTime, long startTime) {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = CountdownHelper.countdown(Integer.parseInt((showTime - startTime) / 1000 + ""))
                .doOnSubscribe(() -> {
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        loadRoomDetail();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        updateCountdown((Integer) o);
                    }

                    // The text is recomputed from the device clock on each tick; the tick value
                    // itself is ignored. Example: a difference of 90061000 ms gives day 1, hour
                    // 3661000/3600000 = 1, min 61000/60000 = 1 and second 1000/1000 = 1, shown as
                    // 1天1小时1分1秒.
                    private void updateCountdown(Integer tick) {
                        long now = System.currentTimeMillis();
                        long different = showTime - now;
                        long day = different / (1000 * 60 * 60 * 24);
                        long hour = different % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
                        long min = different % (1000 * 60 * 60) / (1000 * 60);
                        long second = different % (1000 * 60) / 1000;
                        mBinding.playCountText.setText("距电影开场还有：" + day + "天" + hour + "小时" + min + "分" + second + "秒");
                    }
                });
    }

    /**
     * 加载房间成员
     */
    @Override
    protected void loadMemberList() {
        // roomId must already be set by loadRoomDetail; only a non-null response updates the
        // member strip.
        getZmServices()
                .roomService()
                .getRoomMembers("1.0.0.3", roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<Members>(this) {
                    @Override
                    protected void onSuccess(Members mImageSource) {
                        if (mImageSource != null) {
                            mBinding.membersView.setMembers(mImageSource.getUsers());
                        }
                    }
                }.getObserver());
    }


    @Override
    public void onEmojiClick(Emoji emoji) {
        if (emoji != null) {
            // getSelectionStart returns -1 when the field has no cursor, so the emoji is appended
            // to the end instead of being inserted at index -1.
            int index = mBinding.inputTipView.getEtInput().getSelectionStart();
            Editable etEditable = mBinding.inputTipView.getEtInput().getEditableText();
            if (index < 0) {
                etEditable.append(emoji.getContent());
            } else {
                etEditable.insert(index, emoji.getContent());
            }
        }
        // Runs even for a null emoji, re-rendering the whole field so emoji codes show as images.
        displayTextView();
    }

    @Override
    public void onEmojiDelete() {
        // Sends a synthetic DEL key-down so the EditText removes one character before the cursor,
        // just as a keyboard backspace would.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mBinding.inputTipView.getEtInput().onKeyDown(KeyEvent.KEYCODE_DEL, event);
        displayTextView();
    }

    private void displayTextView() {
        try {
            // Parses the field's current text and writes it back with emoji rendered; an
            // IOException only prints the stack trace and leaves the text as it was.
            com.tb.emoji.EmojiUtil.handlerEmojiText(mBinding.inputTipView.getEtInput(), mBinding.inputTipView.getEtInput().getText().toString(), this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取直播间详情
     */
    private void loadRoomDetail() {
        // Every reload first closes an open payment popup; this is how a finished payment clears
        // the sheet.
        dismiss();
        getZmServices()
                .roomService()
                .getLiveDetail("1.0.0.3", pstnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<LiveDetail>(this) {
                    @Override
                    protected void onSuccess(LiveDetail liveDetail) {
                        mLiveDetail = liveDetail;
                        if (liveDetail != null) {
                            // Presentation type 1 plays the film's last Film entry through the VOD
                            // player and returns before any chat room join, owner info or payment
                            // setup.
                            if (liveDetail.getPresentation() != null && liveDetail.getPresentation().getPstnType() == 1) {
                                vodPlayer(mLiveDetail.getMovie().getFilms(), mLiveDetail.getMovie());
                                return;
                            }
                            // Live status 0 only shows a toast and leaves the screen empty; roomId
                            // and chatRoomId keep their previous values.
                            if (liveDetail.getLiveStatus() == 0) {
                                showTextToast("当前无节目");
                                return;
                            }
                            chatRoomId = mLiveDetail.getChatRoomId();
                            roomId = mLiveDetail.getRoomId();
                            if (chatRoomId != null) {
                                joinChatRoom(chatRoomId);
                            }
                            //判断直播间类型
                            if (liveDetail.getPresentation() != null && liveDetail.getPresentation().getPstnType() == 1) {
                                //视频活动
                                playWithUrl(mLiveDetail.getMovie(), mLiveDetail.getMovie().getVideos().get(mLiveDetail.getMovie().getVideos().size() - 1).getMediaUrl());
                            } else {
                                //播放直播流
                                mBinding.backgroundImage.setImageURI(mLiveDetail.getRoomCover());
                                // Dims the room cover and blurs it into blurLayout to serve as the
                                // backdrop behind the player.
                                mBinding.backgroundImage.setAlpha(0.5f);
                                Blurry.with(RoomDetailActivity.this)
                                        .onto(mBinding.blurLayout);
                                loadOwnerInfo(liveDetail.getUser());
                                enterLiveRoom(liveDetail.getShowId());
                                // Pay status 1 counts as having a ticket. It gates both hiding the
                                // purchase banner and starting the live stream below.
                                int pststatus = liveDetail.getUser().getLivePayStatus();
                                //当前用户没有购票且不是房主直接展示
                                if ((pststatus != 1) && (mLiveDetail == null || mLiveDetail.getUser() == null || (!mLiveDetail.getUser().getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())))) {
                                    mBinding.payTicketLayout.setVisibility(View.VISIBLE);
                                    mBinding.descText.setText(getString(R.string.living) + mLiveDetail.getMovie().getMovieNameCn());
                                    mBinding.coverImage.setImageURI(mLiveDetail.getMovie().getMovieCover());
                                    mBinding.priceText.setText(mLiveDetail.getMovie().getMoviePrice());
                                    mBinding.movieNameText.setText("《" + mLiveDetail.getMovie().getMovieNameCn() + "》");
                                    mBinding.payTicketLayout.setOnClickListener(view -> {
                                        pay(mLiveDetail);
                                    });
                                } else {
                                    mBinding.payTicketLayout.setVisibility(View.GONE);
                                }
                                // Any status other than 2 shows the poster and countdown. Status 2
                                // hides them and streams liveUrl, but only for a user whose pay
                                // status is 1.
                                if (liveDetail.getLiveStatus() != 2) {
                                    showPlayCount(liveDetail);
                                } else {
                                    mBinding.playCountText.setVisibility(View.GONE);
                                    mBinding.posterImage.setVisibility(View.GONE);
                                    if (pststatus == 1) {
                                        playWithUrl(mLiveDetail.getMovie(), mLiveDetail.getLiveUrl());
                                    }
                                }
                            }
                        }
                    }
                }.getObserver());
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }


    /**
     * Plays the last entry of the film list, using its URL and token, while the whole list goes to
     * the player as alternatives; video type 0. An empty list throws IndexOutOfBoundsException.
     */
    private void vodPlayer(ArrayList<Film> mirrorsList, MovieDetail movie) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.movieId = (movie.getMovieId());
        model.title = movie.getMovieNameCn();
        model.videoURL = mirrorsList.get(mirrorsList.size() - 1).getFilmUrl();
        model.token = mirrorsList.get(mirrorsList.size() - 1).getFilmToken();
        model.filmArrayList = mirrorsList;
        model.videoType = 0;
        mBinding.playerView.playWithMode(model);
    }


    /**
     * 设置播放地址
     */
    private void playWithUrl(MovieDetail movie, String url) {
        SuperPlayerModel mSuperPlayerModel = new SuperPlayerModel();
        mSuperPlayerModel.movieId = (movie.getMovieId());
        mSuperPlayerModel.title = movie.getMovieNameCn();
        mSuperPlayerModel.videoURL = url;
        mSuperPlayerModel.videoType = 2;
        mBinding.playerView.playWithMode(mSuperPlayerModel);
    }


    /**
     * 初始化View
     */
    private void initView() {
        mBinding.inputTipView.getEtInput().setHintTextColor(getResources().getColor(R.color.white));
        animationDrawable = (AnimationDrawable) mBinding.tipAnchorLayout.getBackground();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The recycler gets a default vertical manager; the horizontal manager built above is not
        // attached to anything.
        mBinding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built from messageList, which is empty here, and the current user's chat
        // id so that own messages can be told apart.
        mChatAdapter = new ChatAdapter(getChatList(messageList, PridedexApplicationLike.getmUserInfo().getUser().getChatUserId()), this, EMMessage.ChatType.ChatRoom, "");
        mBinding.chatRecyclerView.setAdapter(mChatAdapter);
        showChatRoomTip();
        // Auto toggling is turned off because this class drives the panel itself, through the
        // delayed InputDelayTask posts in setEvent.
        mBinding.inputTipView.setAutoToggleEnabled(false);
        mBinding.inputTipView.setActivityContext(this);
        mBinding.inputTipView.bindVoiceRecord(mBinding.voiceRecordView);
    }

    /**
     * A null owner leaves the header and anchor panel untouched.
     */
    private void loadOwnerInfo(User user) {
        if (user != null) {
            mBinding.headImage.setImageURI(user.getUserHeadimgurlResource());
            mBinding.roomNameText.setText(user.getUserNickname() + getResources().getString(R.string.play_now));
            mBinding.tipHeadImage.setImageURI(user.getUserHeadimgurlResource());
            addAnchorView(user);
        }
    }

    /**
     * 主播信息View
     */
    private void addAnchorView(User user) {
        // replace rather than add, so each reload swaps in a fresh anchor fragment instead of
        // stacking copies in view_anchor.
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.replace(R.id.view_anchor, RoomDetailAnchorFragment.newInstance(user));
        mTransaction.commit();
    }

    /**
     * 设置监听
     */
    private void setEvent() {
        //設置用戶頭像
        mBinding.headImage.setImageURI(PridedexApplicationLike.getmUserInfo().getUser().getUserHeadimgurlResource());
        // Back simply finishes; onDestroy then leaves the chat room and releases the player.
        mBinding.roomBackImage.setOnClickListener(view -> {
            finish();
        });
        mBinding.inputTipView.setInputListener(new ChatInputListener() {
            @Override
            public void onEmotionClick() {
                // Closes the keyboard first, then posts message 0 to handler after 200 ms so the
                // panel change comes after the keyboard has gone. Each click replaces the timer
                // field with a new Timer.
                closeInput();
                timer = new Timer();
                timer.schedule(new InputDelayTask(0), 200);
            }

            @Override
            public void onFunctionToggle(boolean isHidden) {
                closeInput();
                timer = new Timer();
                timer.schedule(new InputDelayTask(0), 200);
            }

            @Override
            public void onSendText(String msg) {
                sendTextMessage(msg);
            }

            @Override
            public void onVoiceRecorded(String filePath, int time) {
                // Voice clips go to the current chatRoomId as chat room messages.
                sendVoiceMessage(filePath, time, chatRoomId, EMMessage.ChatType.ChatRoom);
            }
        });
        mBinding.playerView.setPlayerViewCallback(this);
        // Sharing only works after a live room has loaded (roomId non-null); the link itself is
        // built from pstnId, the same id this screen is opened with.
        mBinding.moreImage.setOnClickListener(view -> {
            if (roomId != null) {
                String mUrl = DeepLinks.roomDetailUrl(pstnId);
                ShareHelper mShareHelper = new ShareHelper(this);
                mShareHelper.handleAction(R.layout.activity_open_room, Gravity.BOTTOM, 1, mUrl);
            }
        });
        mBinding.membersView.setOnClickListener(view -> {
            // mLiveDetail is non-null after any non-null load, but getUser() is dereferenced here
            // without a check.
            if (mLiveDetail != null) {
                getActivityRouter().openMemberList(this, roomId, mLiveDetail.getUser().getUserNickname());
            }
        });
        //主播信息
        mBinding.tipAnchorLayout.setOnClickListener(view -> showAnchorView(true));
        // Clicks on the expanded panel, the root view or the chat list all collapse it back to the
        // tip.
        mBinding.anchorLayout.setOnClickListener(view -> showAnchorView(false));
        mBinding.getRoot().setOnClickListener(view -> showAnchorView(false));
        mBinding.chatRecyclerView.setOnClickListener(view -> showAnchorView(false));
    }

    /**
     * 显示或隐藏主播信息
     */
    private void showAnchorView(boolean isShow) {
        // The two layouts are always toggled in opposite directions, so exactly one of the
        // expanded panel and the collapsed tip is visible.
        if (isShow) {
            mBinding.anchorLayout.setVisibility(View.VISIBLE);
            mBinding.tipAnchorLayout.setVisibility(View.GONE);
        } else {
            mBinding.anchorLayout.setVisibility(View.GONE);
            mBinding.tipAnchorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发送文字消息
     */
    @Override
    public void sendTextMessage(String msg) {
        // Routes text to the base-class sender, addressed to the current chat room.
        sendTextMassege(msg, chatRoomId, EMMessage.ChatType.ChatRoom);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is hidden; onResume only resumes it under stricter
        // conditions.
        if (mBinding.playerView != null)
            mBinding.playerView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the message and chat room listeners on each resume; onDestroy removes the chat
        // room listener.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        EMClient
                .getInstance()
                .chatroomManager()
                .addChatRoomChangeListener(mEmChatRoomChangeListener);
        // Resumes only when the player is visible and its play state is 1, so a player that was
        // never started stays idle.
        if (mBinding.playerView != null && mBinding.playerView.getVisibility() == View.VISIBLE && mBinding.playerView.getPlayState() == 1)
            mBinding.playerView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding.playerView != null) {
            // Releases the player before leaving the chat room and unbinding the record service.
            mBinding.playerView.resetPlayer();
        }
        // Leaves whichever chat room was last joined; chatRoomId stays null if no live room ever
        // loaded.
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
        EMClient
                .getInstance()
                .chatroomManager()
                .removeChatRoomChangeListener(mEmChatRoomChangeListener);
        unbindService(connection);
        if (timer != null) {
            // Cancels only the Timer in the field, which is the one created most recently.
            timer.cancel();
        }
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    @Override
    public void hideViews() {
        mBinding.roomBackImage.setVisibility(View.GONE);
        mBinding.inputTipView.hideFunctionViews();
        mBinding.inputTipView.setVisibility(View.GONE);
        mBinding.titleLayout.setVisibility(View.GONE);
        mBinding.playerCard.setRadius(0f);
        setPlayerMargin(0);
    }

    @Override
    public void showViews() {
        mBinding.roomBackImage.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.inputTipView.setVisibility(View.VISIBLE);
        mBinding.playerCard.setRadius(24f);
        setPlayerMargin(15);
    }

    private void setPlayerMargin(int dp) {
        // Copies the card's current size into new LinearLayout params so that only the horizontal
        // margins change. For example, dp 15 becomes ScreenUtils.dpToPx(this, 15) on both sides.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(mBinding.playerCard.getLayoutParams());
        lineParams.setMargins(ScreenUtils.dpToPx(this, dp), 0, ScreenUtils.dpToPx(this, dp), 0);
        mBinding.playerCard.setLayoutParams(lineParams);
    }

    @Override
    public void onQuit(int playMode) {
        // Quitting from the player closes the whole activity.
        finish();
    }

    /**
     * Requests an Alipay order for ticketCount tickets of this show. On success it stores the
     * order id app-wide, then launches the Alipay SDK with the returned order string, with this
     * activity as the callback whose success() reloads the room.
     */
    private void getAliPayOrderInfo(LiveDetail mLiveDetail) {
        getZmServices()
                .orderService()
                .payWithAlipay("1.0.0.3", mLiveDetail.getMovie().getMovieId(), ticketCount, mLiveDetail.getShowId(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<AliPay>(this) {
                    @Override
                    protected void onSuccess(AliPay alipay) {
                        if (alipay != null) {
                            // The order id is stored before the SDK is launched, so it is already
                            // available to whatever handles the result.
                            PridedexApplicationLike.setOrderid(alipay.getOrderId());
                            //调用支付sdk
                            AliPayHelper aliPayHelper = new AliPayHelper(RoomDetailActivity.this, alipay.getOrderString());
                            aliPayHelper.pay();
                            aliPayHelper.setCallback(RoomDetailActivity.this);
                        }
                    }
                }.getObserver());
    }

    /**
     * Requests a WeChat order for one ticket and copies each signed field from the response into a
     * pay request. The result comes back through wxPayResult on the bus, not through a return
     * value.
     */
    private void getWechatOrderInfo(LiveDetail data) {
        getZmServices()
                .orderService()
                .payWithWechat("1.0.0.3", data.getMovie().getMovieId(), 1, data.getShowId(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<WechatRes>(this) {
                    @Override
                    protected void onSuccess(WechatRes wechatRes) {
                        if (wechatRes != null) {
                            PridedexApplicationLike.setOrderid(wechatRes.getOrderId());
                            //调用支付sdk
                            WechatPayRequest payRequest = new WechatPayRequest.WechatPayBuilder()
                                    .setPrepayId(wechatRes.getPrepayid())
                                    .setAppId(wechatRes.getAppId())
                                    .setNonceStr(wechatRes.getNonceStr())
                                    .setTimestamp(wechatRes.getTimestamp())
                                    .setPackageValue(wechatRes.getPackageName())
                                    .setSign(wechatRes.getSign())
                                    .setPartnerId(wechatRes.getPartnerId())
                                    .build();
                            //调起微信支付
                            payRequest.send(RoomDetailActivity.this);
                        }
                    }
                }.getObserver());
    }


    /**
     * 消息回调
     */
    @Override
    public void onSendMessage(MessageItem messageItem) {
        // Adds every message to the list and scrolls to the end. Text bodies are also shown as
        // danmaku text and voice bodies as danmaku voice; other body types only appear in the
        // list.
        mChatAdapter.addMessage(messageItem);
        mBinding.chatRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
        if (messageItem.getMessage().getBody() instanceof EMTextMessageBody) {
            danmakuController.showText(((EMTextMessageBody) messageItem.getMessage().getBody()).getMessage(), ((EMTextMessageBody) messageItem.getMessage().getBody()));
        } else if (messageItem.getMessage().getBody() instanceof EMVoiceMessageBody) {
            danmakuController.showVoice(((EMVoiceMessageBody) messageItem.getMessage().getBody()));
        }
    }


    private void showChatRoomTip() {
        // Seeds the chat list with an item that has no message and code 2, and scrolls so that it
        // is visible.
        MessageItem messageItem = new MessageItem(null, 2, null);
        mChatAdapter.addMessage(messageItem);
        mBinding.chatRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in play mode 2 switches the player to mode 1 and consumes the key. In any other
        // mode it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.playerView != null && mBinding.playerView.getPlayMode() == 2) {
            mBinding.playerView.requestPlayMode(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void success() {
        loadRoomDetail();
    }

    @Override
    public void error(String error) {

    }

    @Subscribe
    public void wxPayResult(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                loadRoomDetail();
                break;
        }
    }


    private void dismiss() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    /**
     * Each call builds a new popup: width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), dimmed
     * background, dismissible by an outside touch. It shows the price and binds both pay buttons
     * to this detail.
     */
    private void pay(LiveDetail mLiveDetail) {

        popWindow = new BasePopupWindow.Builder(this)
                .setWidth(-1)
                .setHeight(-2)
                // 设置布局
                .setContentView(mWindowPayBinding.getRoot())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                // 设置悬浮显示
                .build()
                .showAtLocation(R.layout.activity_order, Gravity.BOTTOM, 0, 0);
        mWindowPayBinding.tvPrice.setText("¥" + mLiveDetail.getMovie().getMoviePrice());
        mWindowPayBinding.layoutAlipay.setOnClickListener(view -> {
            getAliPayOrderInfo(mLiveDetail);
        });
        mWindowPayBinding.layoutWechat.setOnClickListener(view -> {
            getWechatOrderInfo(mLiveDetail);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard and function panel may be closed before normal dispatch.
        // Other actions follow the same window-then-onTouchEvent path as the default Activity
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                closeInput();
                mBinding.inputTipView.hideFunctionViews();
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev))
                return true;

            return onTouchEvent(ev);
        }
    }

    /**
     * Only applies when an EditText has focus. The condition groups as (x < left and y < bottom)
     * or y < top. Example: a field at top 1800 with height 120 gives bottom 1920, and a tap at y
     * 500 returns true because it is above the field.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0],
                    top = leftTop[1],
                    bottom = top + v.getHeight();
            if (event.getX() < left && event.getY() < bottom || event.getY() < top) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void rxBusEvent(BusEvent mBusEvent) {
        // A voice playback event carries a map with body, image and imageBg entries. The local
        // file path is played, and the two image views animate during playback.
        if (mBusEvent.getType() == Constants.BUS_PLAY_VOICE) {
            HashMap<String, Object> mHashMap = (HashMap<String, Object>) mBusEvent.getData();
            EMVoiceMessageBody mMessageBody = (EMVoiceMessageBody) mHashMap.get("body");
            ImageView mImageView = (ImageView) mHashMap.get("image");
            Log.i(TAG, mMessageBody.getLocalUrl() + "----" + mMessageBody.getRemoteUrl());
            danmakuController.startVoicePlayback(mMessageBody.getLocalUrl(), mImageView, (ImageView) mHashMap.get("imageBg"));
        }
        if (mBusEvent.getType() == 0) {
            // Event type 0 opens the member list and reads mLiveDetail without a null check.
            getActivityRouter().openMemberList(this, roomId, mLiveDetail.getUser().getUserNickname());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the tip background animation only while the activity is visible; onStop stops it.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    /**
     * Timer task that posts the empty message what to handler, so the follow-up work goes through
     * handler instead of running on the Timer's own background thread.
     */
    private class InputDelayTask extends TimerTask {
        private final int what;

        InputDelayTask(int what) {
            this.what = what;
        }

        @Override
        public void run() {
            handler.sendEmptyMessage(what);
        }
    }
}
