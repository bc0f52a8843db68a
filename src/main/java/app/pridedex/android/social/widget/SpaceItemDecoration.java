package app.pridedex.android.social.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same spacing is applied on the left, right and bottom of every item. Only the adapter's
 * first item also gets top spacing, so gaps between items are never doubled.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int space;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }

    public SpaceItemDecoration(int space) {
        this.space = space;
    }
}
