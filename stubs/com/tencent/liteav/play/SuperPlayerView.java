// Stand-in for the LiteAV SuperPlayer UI kit: a player view over the stand-in TXVodPlayer, with play state and window/fullscreen mode.
package com.tencent.liteav.play;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends RelativeLayout implements ITXVodPlayListener {
    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;
    private static final int PLAYSTATE_PLAYING = 1;

    private TXVodPlayer player;
    private PlayerViewCallback callback;
    private SuperPlayerModel model;
    private int playState;
    private int playMode = PLAYMODE_WINDOW;

    public SuperPlayerView(Context context) {
        super(context);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new TXVodPlayer(context);
        player.setPlayerView(videoView);
        player.setVodListener(this);
    }

    public void setPlayerViewCallback(PlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithMode(SuperPlayerModel model) {
        this.model = model;
        player.stopPlay(true);
        player.setToken(model.token);
        // an on-demand film (video type 0) is protected: without its token it does not play
        playState = (model.videoType != 0 || model.token != null) && player.startPlay(model.videoURL) == 0 ? PLAYSTATE_PLAYING : 0;
    }

    /** A pause for the host screen: the play state stays "playing", so onResume goes on. */
    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) {
            player.pause();
        }
    }

    public void onResume() {
        if (playState == PLAYSTATE_PLAYING) {
            player.resume();
        }
    }

    public void resetPlayer() {
        player.stopPlay(true);
        playState = 0;
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        // Only the mode and the callback change here; the real view also lays itself out again and
        // turns the screen for fullscreen.
        playMode = mode;
        if (callback != null) {
            if (mode == PLAYMODE_FULLSCREEN) {
                callback.hideViews();
            } else if (mode == PLAYMODE_WINDOW) {
                callback.showViews();
            }
        }
    }

    /** No log service here: nothing is uploaded. */
    public void uploadLog(int type, int event) {
    }

    /** Test hook: the model last played. */
    public SuperPlayerModel getModel() {
        return model;
    }

    /** Test hook: the player under this view. */
    public TXVodPlayer getPlayer() {
        return player;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Only the end event is handled; the real view also updates its controls on progress and
        // error events.
        if (event == 2006) {
            playState = 0;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    public interface PlayerViewCallback {
        void hideViews();

        void showViews();

        void onQuit(int playMode);
    }
}
