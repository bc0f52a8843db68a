/*
 * Draws a solid-colour divider after each attached RecyclerView child and reserves room for it.
 * getItemOffsets adds dividerSize pixels below every item in a vertical list, or to its right
 * otherwise. onDraw then paints a ColorDrawable into that gap, inset along its length by
 * offsetStart and offsetEnd.
 */
package app.pridedex.android.social.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    private int orientation;
    private int dividerSize;

    /**
     * These defaults are always overwritten by the constructor.
     */
    private int offsetStart = 0;
    private int offsetEnd = 0;
    private boolean drawLast = true;

    public DividerItemDecoration(int orientation, int dividerColor, int dividerSize, int offsetStart, int offsetEnd, boolean drawLast) {
        this.divider = new ColorDrawable(dividerColor);
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.drawLast = drawLast;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than LinearLayoutManager.VERTICAL is drawn as horizontal, matching
        // getItemOffsets.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // When drawLast is false, the last attached child is skipped. This counts attached views,
        // not adapter items, and getItemOffsets still reserves that child's gap. With no children
        // the count is -1 and the loop does nothing.
        int childCount = parent.getChildCount() - (drawLast ? 0 : 1);

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child with bottom 200, bottomMargin 8 and dividerSize 2 gets a strip from
            // y 208 to 210. It spans from paddingLeft plus offsetStart to width minus paddingRight
            // minus offsetEnd.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;

            divider.setBounds(left + offsetStart, top, right - offsetEnd, bottom);
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount() - (drawLast ? 0 : 1);

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Mirror of the vertical case: the strip starts at the child's right edge plus its
            // right margin, and the offsets inset it vertically.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            divider.setBounds(left, top + offsetStart, right, bottom - offsetEnd);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }
}
