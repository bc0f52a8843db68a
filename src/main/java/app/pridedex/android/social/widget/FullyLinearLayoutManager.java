package app.pridedex.android.social.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;

import java.lang.reflect.Field;

/**
 * LinearLayoutManager that measures its items itself, so a RecyclerView with wrap_content takes
 * the size of its content.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    private boolean fixedLayout;
    private final int[] childSize = new int[2];
    /**
     * Size assumed for the main axis until a child is measured, for example 100 pixels of height
     * per item in vertical mode.
     */
    private int defaultChildSize = 100;
    private int overScrollMode = View.OVER_SCROLL_ALWAYS;
    private final RecyclerView recyclerView;
    private final Rect decorRect = new Rect();

    private static Field insetsDirtyField = null;
    /**
     * Turns false for good once the private field cannot be reached.
     */
    private static boolean reflectionEnabled = true;

    public FullyLinearLayoutManager(Context context) {
        super(context);
        recyclerView = null;
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        recyclerView = null;
    }

    public FullyLinearLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
    }

    public FullyLinearLayoutManager(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        this.recyclerView = recyclerView;
        overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
    }

    public static int getUnspecifiedSpec() {
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /**
     * Called for positions beyond the state's item count; does nothing.
     */
    private void onExtraItem(int position) {
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        final int widthMode = MeasureSpec.getMode(widthSpec);
        final int heightMode = MeasureSpec.getMode(heightSpec);
        final int widthSize = MeasureSpec.getSize(widthSpec);
        final int heightSize = MeasureSpec.getSize(heightSpec);
        final boolean hasWidthSize = widthMode != MeasureSpec.UNSPECIFIED;
        final boolean hasHeightSize = heightMode != MeasureSpec.UNSPECIFIED;
        final boolean exactWidth = widthMode == MeasureSpec.EXACTLY;
        final boolean exactHeight = heightMode == MeasureSpec.EXACTLY;
        int width = 0;
        int height = 0;
        int unspecifiedSpec = getUnspecifiedSpec();

        // Only when both sides are EXACTLY is the normal measure used; otherwise the items are
        // summed.
        if (exactWidth && exactHeight)
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        else {
            boolean vertical = getOrientation() == VERTICAL;
            setDefaultChildSize(widthSize, heightSize, vertical);
            // Clears the scrap cache so the views taken for measuring come from a clean state.
            recycler.clear();
            final int stateItemCount = state.getItemCount();
            final int adapterItemCount = getItemCount();

            for (int i = 0; i < adapterItemCount; i++) {
                if (vertical) {
                    if (!fixedLayout) {
                        // Positions past the state's item count are not measured, and the last
                        // measured size is counted again for them.
                        if (i < stateItemCount)
                            measureChild(recycler, i, widthSize, unspecifiedSpec, childSize);
                        else
                            onExtraItem(i);
                    }
                    // childSize holds the latest measured size and is summed along the main axis,
                    // while the cross size comes from item 0.
                    height += childSize[1];
                    if (i == 0) width = childSize[0];
                    // Stops once the bounded size is filled, so a long list does not measure every
                    // item.
                    if (hasHeightSize && height >= heightSize) break;
                } else {
                    if (!fixedLayout) {
                        if (i < stateItemCount)
                            measureChild(recycler, i, unspecifiedSpec, heightSize, childSize);
                        else
                            onExtraItem(i);
                    }
                    width += childSize[0];
                    if (i == 0) height = childSize[1];
                    if (hasWidthSize && width >= widthSize) break;
                }
            }

            if (exactWidth) width = widthSize;
            else {
                width += getPaddingLeft() + getPaddingRight();
                // Padding is added and then clamped to an AT_MOST bound; for example 300 content
                // plus 20 padding with a bound of 310 gives 310.
                if (hasWidthSize) width = Math.min(width, widthSize);
            }
            if (exactHeight) height = heightSize;
            else {
                height += getPaddingTop() + getPaddingBottom();
                if (hasHeightSize) height = Math.min(height, heightSize);
            }

            setMeasuredDimension(width, height);
            if (recyclerView != null && overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
                // content fits without scrolling: disable overscroll
                boolean fit = vertical ? (!hasHeightSize || height < heightSize)
                        : (!hasWidthSize || width < widthSize);
                ViewCompat.setOverScrollMode(recyclerView, fit ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
            }
        }
    }

    private void setDefaultChildSize(int widthSize, int heightSize, boolean vertical) {
        // Seeds a default only before the first measure or after an orientation change resets it.
        if (childSize[0] == 0 && childSize[1] == 0) {
            if (vertical) {
                childSize[0] = widthSize;
                childSize[1] = defaultChildSize;
            } else {
                childSize[0] = defaultChildSize;
                childSize[1] = heightSize;
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // Reset because the cached sizes belong to the other axis; childSize can be null here when
        // the superclass constructor calls this before field setup.
        if (childSize != null && getOrientation() != orientation)
            childSize[0] = childSize[1] = 0;
        super.setOrientation(orientation);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSize, int heightSize, int[] size) {
        View child;
        try {
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        int childWidthSpec = getPaddingLeft() + getPaddingRight();
        int childHeightSpec = getPaddingTop() + getPaddingBottom();
        childWidthSpec += p.leftMargin + p.rightMargin;
        childHeightSpec += p.bottomMargin + p.topMargin;

        // Marks the insets dirty so the decoration insets are worked out again for this child, not
        // taken from a cache.
        setInsetsDirty(p);
        calculateItemDecorationsForChild(child, decorRect);
        childWidthSpec += getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        childHeightSpec += getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        childWidthSpec = getChildMeasureSpec(widthSize, childWidthSpec, p.width, canScrollHorizontally());
        childHeightSpec = getChildMeasureSpec(heightSize, childHeightSpec, p.height, canScrollVertically());
        child.measure(childWidthSpec, childHeightSpec);
        // Margins are added because the decorated size does not include them.
        size[0] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        size[1] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;
        // Marked dirty again before recycling so the real layout pass works the insets out fresh.
        setInsetsDirty(p);
        recycler.recycleView(child);
    }

    private static void setInsetsDirty(RecyclerView.LayoutParams lp) {
        if (reflectionEnabled) {
            try {
                if (insetsDirtyField == null) {
                    // Private support-library field looked up once and cached; when it is absent,
                    // reflection is turned off and insets may be stale.
                    insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                    insetsDirtyField.setAccessible(true);
                }
                insetsDirtyField.set(lp, true);
            } catch (NoSuchFieldException e) {
                disableReflection();
            } catch (IllegalAccessException e) {
                disableReflection();
            }
        }
    }

    private static void disableReflection() {
        reflectionEnabled = false;
    }

}
