/*
 * Every constructor adds one centred TextView at the end of the toolbar and keeps it hidden until
 * a caller gives it text or an icon. Each setter changes only the text or the right-hand drawable,
 * then shows the view. getEndTv exposes the view for click listeners or more styling.
 */
package app.pridedex.android.social.widget.toolbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Toolbar with an action at its end (text or icon), hidden until setEndText or setEndIcon.
 */
public class DefaultToolbar extends Toolbar {

    private TextView endTv;

    public DefaultToolbar(Context context) {
        super(context);
        init(context);
    }

    public DefaultToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        endTv = new TextView(context);
        endTv.setGravity(Gravity.CENTER);
        endTv.setVisibility(GONE);
        // END gravity places the view at the trailing side. Matching the toolbar's height lets the
        // view's own gravity centre its content vertically.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        addView(endTv, params);
    }

    public void setEndText(String text) {
        endTv.setText(text);
        endTv.setVisibility(View.VISIBLE);
    }

    public void setEndIcon(int resId) {
        // The icon becomes the right-hand drawable, next to any text. A resId of 0 removes it, but
        // the view stays visible.
        endTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        endTv.setVisibility(View.VISIBLE);
    }

    public TextView getEndTv() {
        return endTv;
    }
}
