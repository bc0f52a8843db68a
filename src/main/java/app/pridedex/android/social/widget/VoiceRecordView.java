/*
 * Records a voice message while a finger stays on a button that forwards its touches to
 * handleTouch. A down starts a MediaRecorder writing a new AMR file into the VoiceCacheManager
 * directory. An up stops it, then either reports the file with its length in whole seconds or
 * deletes it. recorder, voiceFile and startTime are shared between these steps: a down sets them,
 * and the next up or cancel clears them.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.pridedex.android.social.util.storage.VoiceCacheManager;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-talk recorder: shown while the talk button is held; releasing the finger records an AMR
 * file, releasing it above the button cancels.
 */
public class VoiceRecordView extends LinearLayout {

    public interface RecordListener {
        void onRecordFinished(String filePath, int length);
    }

    private final TextView hintView;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        addView(hintView);
    }

    /**
     * Handles a touch on the talk button; length is in seconds.
     */
    public boolean handleTouch(View v, MotionEvent event, RecordListener listener) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the touched view, so the hint switches to
                // its cancel wording.
                hintView.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                int length = stopRecording();
                // The file is sent only when at least one whole second was recorded and the finger
                // is not above the button. For example, 1.9 s truncates to 1 and is sent, while
                // 0.8 s truncates to 0 and is not.
                if (length > 0 && event.getY() >= 0) {
                    listener.onRecordFinished(voiceFile.getAbsolutePath(), length);
                    return true;
                }
                // A length of 0 (too short, or no audio captured) shows a too-short toast. A
                // length of -1 (recording never started) and a lift above the button both pass
                // without a message.
                if (length == 0 && event.getY() >= 0) {
                    Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                }
                discardFile();
                return true;
            default:
                // Any other action, such as a cancel, stops and discards without reporting.
                // Returning false tells the caller the event was not consumed.
                v.setPressed(false);
                stopRecording();
                discardFile();
                return false;
        }
    }

    private void startRecording() {
        VoiceCacheManager cache = VoiceCacheManager.getInstance();
        // The cache is set up under the chat name on the first recording, when it has no directory
        // yet.
        if (cache.getVoiceDir() == null) {
            cache.init(null, "chat", getContext());
        }
        // Naming by the current time in milliseconds gives each recording its own file.
        voiceFile = new File(cache.getVoiceDir(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        // MediaRecorder needs its source, format, encoder and output file set in this order before
        // prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The clock starts only after start has succeeded, so setup time is not counted.
        startTime = SystemClock.elapsedRealtime();
        hintView.setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
    }

    /**
     * Returns the recorded seconds, or -1 when nothing was recording.
     */
    private int stopRecording() {
        // The view is hidden first, so it disappears even when nothing was recording.
        setVisibility(INVISIBLE);
        if (recorder == null) {
            return -1;
        }
        // Integer division truncates, so 2999 ms gives 2 seconds.
        int length = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured
            length = 0;
        }
        // The recorder is released in both cases, which frees the microphone and lets the next
        // down create a new one.
        recorder.release();
        recorder = null;
        return length;
    }

    private void discardFile() {
        // Deletes the file of a cancelled, too short or failed recording. After a recording is
        // sent, voiceFile is kept until the next down replaces it.
        if (voiceFile != null) {
            voiceFile.delete();
            voiceFile = null;
        }
    }
}
