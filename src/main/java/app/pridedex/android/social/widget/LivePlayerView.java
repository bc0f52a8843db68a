/*
 * Extends SuperPlayerView so that each network-status update, once the parent has handled it, also
 * reads VIDEO_BITRATE from the status bundle and passes it, with the player, to a BitrateListener
 * if one is set.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.tencent.liteav.play.SuperPlayerView;
import com.tencent.rtmp.TXVodPlayer;

public class LivePlayerView extends SuperPlayerView {

    public LivePlayerView(Context context) {
        super(context);
    }

    public LivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the player together with the bitrate read from its status bundle.
     */
    public interface BitrateListener {
        void onBitrate(TXVodPlayer player, int bitrate);
    }

    private BitrateListener bitrateListener;

    @Override
    public void onNetStatus(TXVodPlayer txLivePlayer, Bundle bundle) {
        super.onNetStatus(txLivePlayer, bundle);
        // Bundle.getInt returns 0 when the key is absent, so a missing value reaches the listener
        // as a bitrate of 0.
        int bitrate = bundle.getInt("VIDEO_BITRATE");
        if (bitrateListener != null) {
            bitrateListener.onBitrate(txLivePlayer, bitrate);
        }
    }
}
