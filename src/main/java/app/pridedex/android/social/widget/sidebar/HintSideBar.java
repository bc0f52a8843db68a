/*
 * Places a SideBar along the end edge and a 70 dp square hint box in the centre, and registers
 * itself as the SideBar's listener. Each chosen letter is shown in the box and then passed on to
 * the outer listener. Lifting the finger hides the box and then passes that on too.
 */
package app.pridedex.android.social.widget.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * SideBar at the right edge plus a large hint in the middle showing the letter being chosen.
 */
public class HintSideBar extends FrameLayout implements SideBar.OnChooseLetterChangedListener {

    private final TextView hintView;
    private SideBar.OnChooseLetterChangedListener listener;

    public HintSideBar(Context context) {
        this(context, null);
    }

    public HintSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp in pixels, used to size the hint box and the 24 dp wide bar.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        hintView.setBackgroundColor(0x99000000);
        hintView.setVisibility(GONE);
        // Added before the bar, so the bar is drawn above the box where they overlap.
        addView(hintView, new LayoutParams(70 * dp, 70 * dp, Gravity.CENTER));
        SideBar sideBar = new SideBar(context);
        // The bar is not exposed, so callers see its events only through this layout's
        // setOnChooseLetterChangedListener.
        sideBar.setOnChooseLetterChangedListener(this);
        addView(sideBar, new LayoutParams(24 * dp, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setOnChooseLetterChangedListener(SideBar.OnChooseLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChooseLetter(String s) {
        hintView.setText(s);
        hintView.setVisibility(VISIBLE);
        // The outer listener is optional; the hint box works without one.
        if (listener != null) {
            listener.onChooseLetter(s);
        }
    }

    @Override
    public void onNoChooseLetter() {
        hintView.setVisibility(GONE);
        if (listener != null) {
            listener.onNoChooseLetter();
        }
    }
}
