/*
 * Draws LETTERS in equal-height rows over the view and turns the touch position into a row index.
 * choose holds the row under the finger. It decides which letter is drawn white, and it stops the
 * same letter being reported again while the finger stays in its row.
 */
package app.pridedex.android.social.widget.sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z (and #) index; touching or sliding over a letter reports it, lifting the finger
 * reports that no letter is chosen.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnChooseLetterChangedListener {
        void onChooseLetter(String s);

        void onNoChooseLetter();
    }

    private OnChooseLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into LETTERS of the letter under the finger, -1 when none.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnChooseLetterChangedListener(OnChooseLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each entry gets an equal share of the height; a 540 px view gives 20 px rows for the 27
        // entries.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.WHITE : Color.GRAY);
            // Ascent is negative, so subtracting half of ascent plus descent centres each glyph on
            // the middle of its row.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, y 250 in a 540 px view gives 250 / 540 * 27 = 12.5, which truncates
                // to 12, the letter M.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Positions far enough above or below the view give an index outside LETTERS and
                // are ignored, so the last chosen letter stays. Staying in the same row reports
                // nothing.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onChooseLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling always clears the choice and reports it, even when no
                // letter was chosen.
                choose = -1;
                if (listener != null) {
                    listener.onNoChooseLetter();
                }
                invalidate();
                return true;
        }
        // Other actions get View's default handling.
        return super.onTouchEvent(event);
    }
}
