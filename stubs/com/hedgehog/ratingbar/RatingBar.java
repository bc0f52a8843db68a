// Stand-in for hedgehog's RatingBar: five stars drawn as text, filled up to the rating.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {
    private static final int STARS = 5;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < STARS; i++) {
            addView(new TextView(context));
        }
        setStar(0);
    }

    /** Fills round(star) of the five stars (star in 0..5). */
    public void setStar(float star) {
        // Only whole text stars; the real bar draws star images.
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setText(i < Math.round(star) ? "\u2605" : "\u2606");
        }
    }
}
