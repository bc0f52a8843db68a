// Stand-in for fashare's StackLayout: a plain view here (the app only holds it as a layout field).
package com.fashare.stack_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lacks the real view's stacked, swipeable cards.
 */
public class StackLayout extends FrameLayout {
    public StackLayout(Context context) {
        super(context);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
