/*
 * A RelativeLayout that hosts a video surface and drives one VOD player from the SDK. Every
 * constructor runs initView and then initVodPlayer, and that order matters: initVodPlayer binds
 * the player to the mTXCloudVideoView created in initView and reads preferences through the
 * mContext it sets. playWithURL stops whatever is playing, applies the model's token and starts
 * its URL. onResume, onPause and onDestroy pass the host's lifecycle on to the player.
 */
package app.pridedex.android.social.widget.player;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.PreferenceUtils;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class TXVideoPlayer extends RelativeLayout {

    private Context mContext;

    private ViewGroup mRootView;

    // 腾讯点播播放器
    private TXVodPlayer mVodPlayer;
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayConfig mTXVodPlayConfig;
    private String mCurrentVideoURL;

    public TXVideoPlayer(Context context) {
        super(context);
        initView(context);
        initVodPlayer(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The layout is inflated without a parent only so that the video view can be taken out of
        // it; the rest of the inflated layout is thrown away.
        mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_tx_videoplayer,null);
        mTXCloudVideoView = (TXCloudVideoView) mRootView.findViewById(R.id.cloud_video_view);
        this.removeAllViews();
        // The video view has to be detached from its inflated parent before addView, because
        // Android throws IllegalStateException when adding a view that already has a parent.
        mRootView.removeView(mTXCloudVideoView);
        this.addView(mTXCloudVideoView);
    }

    private void initVodPlayer(Context context) {
        mVodPlayer = new TXVodPlayer(context);
        mTXVodPlayConfig = new TXVodPlayConfig();
        // 全局配置
        SuperPlayerGlobalConfig mSPConfig = SuperPlayerGlobalConfig.getInstance();
        HashMap<String, String> headers = new HashMap<>();
        // The Authorization value is read from preferences once, when the view is constructed, so
        // a later change to that preference only applies to a newly built player view.
        headers.put("Authorization", PreferenceUtils.getPreference(mContext,"Authorization","").toString());
        mTXVodPlayConfig.setHeaders(headers);
        mVodPlayer.setConfig(mTXVodPlayConfig);
        // The render mode and hardware decoding come from the shared global config singleton as it
        // stands at construction time.
        mVodPlayer.setRenderMode(mSPConfig.renderMode);
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        mVodPlayer.enableHardwareDecode(mSPConfig.enableHWAcceleration);
    }

    public void playWithURL(SuperPlayerModel superPlayerModel){
        if(mVodPlayer != null){
            mCurrentVideoURL = superPlayerModel.videoURL;
            // Any current playback is stopped before the new URL starts, so this one player
            // instance plays a single stream at a time.
            mVodPlayer.stopPlay(true);
            // Autoplay is turned on so the stream starts as soon as it is ready, without a
            // separate resume call.
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setToken(superPlayerModel.token);
            mVodPlayer.startPlay(superPlayerModel.videoURL);
            // The listener only logs each event and network status bundle, and a new listener is
            // set on every playWithURL call.
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                    LogUtils.logInfo("onPlayEvent",bundle.toString());
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                    LogUtils.logInfo("onNetStatus",bundle.toString());
                }
            });
        }
    }

    public TXVideoPlayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initVodPlayer(context);
    }

    public TXVideoPlayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initVodPlayer(context);
    }

    public void onResume() {
        if (mVodPlayer != null)
            mVodPlayer.resume();
    }

    public void onPause() {
        if (mVodPlayer != null)
            mVodPlayer.pause();
    }

    /**
     * Playback stops, but the player and its view stay in place.
     */
    public void onDestroy() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
    }
}
