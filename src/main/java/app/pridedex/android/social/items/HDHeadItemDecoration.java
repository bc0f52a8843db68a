/*
 * Adds a left gap of spacing pixels before every item except the one at layout position 0, so
 * items are separated without a gap before the first.
 */
package app.pridedex.android.social.items;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HDHeadItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing = 0;

    public HDHeadItemDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);
        if(pos!=0){
            outRect.left = spacing;
        }
    }
}
