/*
 * Abstract RecyclerView adapter that holds one public item-click listener; subclasses pass the
 * item, view and position to itemClick.
 */
package app.pridedex.android.social.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter {

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void itemClick(Object object, View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
