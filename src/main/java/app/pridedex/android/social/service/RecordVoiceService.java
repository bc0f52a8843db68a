/*
 * Plays a voice file from a path with MediaPlayer and starts or stops the animation on whichever
 * of two image views were set. Clients bind, take the service from RecordBinder, set the images,
 * then call startPlaying. Completion, a playback error or an explicit stopPlaying each release the
 * player and stop the animation, and onDestroy does the same.
 */
package app.pridedex.android.social.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Bound service playing chat voice messages one at a time; the icons set before a playback animate
 * while it plays.
 */
public class RecordVoiceService extends Service {
    private final RecordBinder binder = new RecordBinder();
    private MediaPlayer mediaPlayer;
    private ImageView sendImage;
    private ImageView receiveImage;

    public class RecordBinder extends Binder {
        public RecordVoiceService getService() {
            return RecordVoiceService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setSendImage(ImageView sendImage) {
        this.sendImage = sendImage;
    }

    public void setReceiveImage(ImageView receiveImage) {
        this.receiveImage = receiveImage;
    }

    public void startPlaying(String path) {
        mediaPlayer = new MediaPlayer();
        // Set before preparing, so that natural completion releases the player and stops the icons
        // without any client call.
        mediaPlayer.setOnCompletionListener(mp -> stopPlaying());
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The animation starts only after start succeeds; a failure in setDataSource, prepare
            // or start goes to the catch instead.
            animate(true);
        } catch (IOException | RuntimeException e) {
            Log.e("RecordVoiceService", "play " + path + ": " + e.getMessage());
            // Returns to the idle state by releasing the half-built player and stopping any
            // animation.
            stopPlaying();
        }
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        animate(false);
    }

    private void animate(boolean start) {
        // Either image may be null or may hold a drawable that is not an AnimationDrawable; both
        // cases are skipped.
        for (ImageView image : new ImageView[]{sendImage, receiveImage}) {
            Drawable drawable = image == null ? null : image.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                if (start) {
                    ((AnimationDrawable) drawable).start();
                } else {
                    ((AnimationDrawable) drawable).stop();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        stopPlaying();
        super.onDestroy();
    }
}
