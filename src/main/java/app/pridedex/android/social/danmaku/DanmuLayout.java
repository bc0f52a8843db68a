/*
 * Overlay that animates messages across itself. addTextDanmu and addVoiceDanmu each wrap a message
 * body in a view and hand it to fly. fly places the view in a random row and starts it just past
 * the right edge. It then animates the view to just past the left edge and removes it.
 */
package app.pridedex.android.social.danmaku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.DanmakuText;
import app.pridedex.android.social.widget.DanmakuVoice;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.util.Random;

/**
 * Layer over the player where chat messages fly from right to left, each in a random one of a few
 * rows, and are removed once out of sight.
 */
public class DanmuLayout extends FrameLayout {
    private static final int ROWS = 4;
    /**
     * Every message takes 8000 ms to cross, whatever its width or the layout's width, so a wider
     * layout means faster movement.
     */
    private static final long DURATION = 8000;
    private final Random random = new Random();

    public enum Type {
        TEXT, VOICE
    }

    public DanmuLayout(Context context) {
        super(context);
    }

    public DanmuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTextDanmu(String text, int color, EMTextMessageBody body) {
        // The color goes to the tv_message child inside the DanmakuText view.
        DanmakuText view = new DanmakuText(getContext(), body);
        ((TextView) view.findViewById(R.id.tv_message)).setTextColor(color);
        fly(view);
    }

    public void addVoiceDanmu(EMVoiceMessageBody body) {
        fly(new DanmakuVoice(getContext(), body));
    }

    private void fly(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Picks a random row out of four; with a layout 400 pixels high, row 2 gives a top margin
        // of 2 * 400 / 4 = 200. Multiplying before dividing keeps integer precision, and a height
        // of 0 before layout puts every view at the top.
        params.topMargin = random.nextInt(ROWS) * getHeight() / ROWS;
        // Starting at the layout's width puts the view's left edge on the right border, so the
        // view begins fully out of sight.
        view.setTranslationX(getWidth());
        addView(view, params);
        // Posting waits until the view is measured, so getWidth() gives its real width; ending at
        // minus that width carries it fully off the left side, after which it is removed.
        view.post(() -> view.animate()
                .translationX(-view.getWidth())
                .setDuration(DURATION)
                .withEndAction(() -> removeView(view))
                .start());
    }
}
