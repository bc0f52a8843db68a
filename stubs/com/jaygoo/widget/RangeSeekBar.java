// Stand-in for jaygoo's RangeSeekBar: a plain view here (the app only holds it as a layout field).
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RangeSeekBar extends FrameLayout {
    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
