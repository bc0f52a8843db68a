/*
 * An inline video player that places a TXVodPlayer rendering into a TXCloudVideoView under a
 * placeholder image, with a play button whose selected state means playing. setVideoUrl must be
 * called before play or pause do anything. The button toggles between them, and pausedPosition
 * decides whether play resumes or starts from the URL. The end-of-playback event and detaching
 * from the window both reset the position, the button and the placeholder, so the next play starts
 * from the beginning.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SubjectPlayer extends RelativeLayout {

    private View playButton;
    private TXCloudVideoView videoView;
    private SimpleDraweeView placeholderView;
    private TXVodPlayer player;


    private String videoUrl;
    private float pausedPosition;


    public SubjectPlayer(Context context) {
        super(context);
        init(context);
    }

    public SubjectPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubjectPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_subject_player, this);

        playButton = findViewById(R.id.iv_play);
        videoView = findViewById(R.id.cloud_video_view);
        placeholderView = findViewById(R.id.placeholder);

        player = new TXVodPlayer(context);
        player.setPlayerView(videoView);
        player.setRenderMode(1);

        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer p, int status, Bundle bundle) {
                // 2006: playback reached the end
                if (status == 2006) {
                    // Clearing the position makes the next play call startPlay again rather than
                    // resume.
                    playButton.setSelected(false);
                    pausedPosition = 0;
                    placeholderView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer p, Bundle bundle) {
            }
        });
        setupPlayButton();
    }

    private void setupPlayButton() {
        playButton.setOnClickListener(v -> {
            // The selection is toggled first, and its new value decides whether to play or pause.
            playButton.setSelected(!playButton.isSelected());
            if (playButton.isSelected()) {
                play();
            } else {
                pause();
            }
        });
    }

    public void play() {
        // The placeholder is hidden even when no URL is set, in which case nothing plays.
        placeholderView.setVisibility(GONE);
        // Example: a pause at 12.5 seconds leaves pausedPosition nonzero, so play resumes; after
        // the end event or a detach it is 0, so playback restarts from the URL. A pause at exactly
        // 0 also restarts.
        if (player != null && videoUrl != null) {
            //判断断点
            if (pausedPosition != 0) {
                // A paused video is resumed in place, keeping its position.
                player.resume();
            } else {
                player.startPlay(videoUrl);
            }
        }
    }

    public void pause() {
        // Does nothing when no URL has been set, which leaves pausedPosition unchanged.
        if (player != null && videoUrl != null) {
            player.pause();
            // Stores the current playback position.
            pausedPosition = player.getCurrentPlaybackTime();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback and resets the position, the button and the placeholder, so a view
        // attached again starts from a clean state.
        if (player != null) {
            player.stopPlay(true);
            pausedPosition = 0;
            playButton.setSelected(false);
            placeholderView.setVisibility(VISIBLE);
        }
    }

    public void setPlaceholder(String placeholder) {
        // The string goes to SimpleDraweeView, which parses it as a URI and loads the image.
        placeholderView.setImageURI(placeholder);
    }

    public void setVideoUrl(String videoUrl) {
        // Only stores the URL; it is used at the next startPlay, which happens when pausedPosition
        // is 0.
        this.videoUrl = videoUrl;
    }
}
