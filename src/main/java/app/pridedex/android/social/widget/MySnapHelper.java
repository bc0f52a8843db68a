/*
 * A LinearSnapHelper that scrolls the target child so its center lines up with the center of the
 * RecyclerView's padded area. It asks for no scroll when the first item sits at the very start, or
 * when the last item ends flush with the padded end. attachToRecyclerView stores the RecyclerView
 * because the distance calculation needs adapter positions, so snapping works only after the
 * helper is attached. The orientation helpers are created on first use and then reused.
 */
package app.pridedex.android.social.widget;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MySnapHelper extends LinearSnapHelper {

    private RecyclerView recyclerView;
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[0] is the horizontal distance and out[1] the vertical one; an axis the layout
        // manager cannot scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = calculateSnapDistance(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = calculateSnapDistance(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // Stored before super attaches, so calculateSnapDistance can read adapter positions as
        // soon as snapping starts.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);

    }

    private int calculateSnapDistance(View targetView, OrientationHelper rvHelper) {


        // Worked example: a child spanning 100 to 300 has its center at 200; with padded bounds 0
        // to 1080 the center is 540, so the result is 200 - 540 = -340 and the list scrolls back
        // 340 pixels to center the child.
        return ((rvHelper.getDecoratedStart(targetView) == 0 && recyclerView.getChildAdapterPosition(targetView) == 0) ||
                (rvHelper.getDecoratedEnd(targetView) == rvHelper.getEndAfterPadding()
                        && recyclerView.getChildAdapterPosition(targetView) == recyclerView.getAdapter().getItemCount() - 1)
                ? 0 :
                rvHelper.getDecoratedStart(targetView) +
                        (rvHelper.getDecoratedEnd(targetView) - rvHelper.getDecoratedStart(targetView)) / 2 -
                        (rvHelper.getStartAfterPadding() + (rvHelper.getEndAfterPadding() - rvHelper.getStartAfterPadding()) / 2));
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Created once from the first layout manager passed in, then reused on later calls.
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
