/*
 * Immutable description of a blank spacer row: orientation, width in pixels and an optional color.
 */
package app.pridedex.android.social.items;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import app.pridedex.android.social.R;

public class EmptyItemVO {
    private final int orientation;
    private final int width;
    private final Integer color;

    /**
     * Builds a gap with orientation 0, a width equal to the d10 dimension in pixels, and the
     * white_twelve color.
     */
    public static EmptyItemVO gap(@NonNull Context context) {
        return new EmptyItemVO(0,
                context.getResources().getDimensionPixelSize(R.dimen.d10),
                ContextCompat.getColor(context, R.color.white_twelve)
        );
    }

    /**
     * Color may be null, in which case getColor returns null.
     */
    public EmptyItemVO(int orientation, int width, @Nullable Integer color) {
        this.orientation = orientation;
        this.width = width;
        this.color = color;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return width;
    }

    public Integer getColor() {
        return color;
    }
}
