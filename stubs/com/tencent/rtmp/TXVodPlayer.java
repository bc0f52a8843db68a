// Stand-in for Tencent's LiteAV player SDK: a VOD player that decodes nothing; it keeps what it is asked to play and its state.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private int renderMode;
    private boolean autoPlay = true;
    private String token;
    private String playURL;
    private boolean playing;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public boolean enableHardwareDecode(boolean enable) {
        // Always false here, so hardware decoding is never turned on; the real player returns true
        // when it can turn it on.
        return false;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        playURL = playUrl;
        playing = autoPlay;
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        position = 0;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = playURL != null;
    }

    public void seek(float time) {
        position = time;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The position last sought to, as nothing plays on here. */
    public float getCurrentPlaybackTime() {
        return position;
    }

    /** No media is loaded here, so the length is unknown: 0. */
    public float getDuration() {
        return 0f;
    }

    /** Test hook: the URL last started. */
    public String getPlayURL() {
        return playURL;
    }

    /** Test hook: the token last set. */
    public String getToken() {
        return token;
    }

    /** Test hook: reports a player event (e.g. 2006, the end) to the listener, as the SDK would. */
    public void fireEvent(int event, Bundle param) {
        if (event == 2006) {
            playing = false;
        }
        if (listener != null) {
            listener.onPlayEvent(this, event, param != null ? param : new Bundle());
        }
    }
}
