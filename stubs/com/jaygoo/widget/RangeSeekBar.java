// Stand-in for jaygoo's RangeSeekBar: a plain view that keeps its range and its two thumbs' values
// (setRange, setValue, getCurrentRange); it draws nothing.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RangeSeekBar extends FrameLayout {
    private float min, max, left, right;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(left, right);
    }

    /** Moves the thumbs, kept within the range and in order. */
    public void setValue(float leftValue, float rightValue) {
        left = Math.max(min, Math.min(leftValue, max));
        right = Math.max(left, Math.min(rightValue, max));
    }

    public float[] getCurrentRange() {
        return new float[]{left, right};
    }
}
