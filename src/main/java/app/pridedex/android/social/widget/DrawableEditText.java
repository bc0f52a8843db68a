package app.pridedex.android.social.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * EditText that reports taps on its right-hand compound drawable.
 */
public class DrawableEditText extends AppCompatEditText {

    public OnDrawableRightClickListener drawableRightClickListener;

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DrawableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public OnDrawableRightClickListener getDrawableRightClick() {
        return drawableRightClickListener;
    }

    public void setDrawableRightClick(OnDrawableRightClickListener drawableRightClick) {
        this.drawableRightClickListener = drawableRightClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN; with a listener set the tap is checked against the right
            // drawable and the event then goes on to the default handling.
            case 0:
                if (this.drawableRightClickListener != null) {
                    // Index 2 of the compound drawables is the right one.
                    Drawable drawable = getCompoundDrawables()[2];
                    // Compares the view-relative X with the view width, so the hit area is the
                    // right edge of this field wherever it is placed.
                    if (drawable != null && event.getX() >= ((float) (getWidth() - drawable.getBounds().width()))) {
                        this.drawableRightClickListener.onDrawableRightClick(this);
                    }
                    return super.onTouchEvent(event);
                }
            // With no listener, ACTION_DOWN falls through to the default handling.
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnDrawableRightClickListener {
        void onDrawableRightClick(View view);
    }
}
