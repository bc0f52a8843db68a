/*
 * Spacer row for item lists. onCreateItemView inflates item_empty and keeps its root, and
 * onBindData restyles that same root for every EmptyItemVO bound to it.
 */
package app.pridedex.android.social.items;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * Spacer item whose size, orientation and optional color come from the bound EmptyItemVO.
 */
public class EmptyItemView extends RecyclerViewItemView<EmptyItemVO> {
    private View emptyView;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        emptyView = inflater.inflate(R.layout.item_empty,parent,false);
        return emptyView;
    }

    @Override
    public void onBindData(@NonNull EmptyItemVO data) {
        // A null color clears the background, so a recycled spacer doesn't keep an earlier item's
        // color.
        Integer color = data.getColor();
        if(color==null){
            emptyView.setBackground(null);
        }else {
            emptyView.setBackgroundColor(color);
        }
        // orientation 0: full width, the size sets the height
        if(data.getOrientation()==0){
            emptyView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyView.getLayoutParams().height = data.getWidth();
            emptyView.requestLayout();
        }else {
            // Any nonzero orientation fills the parent's height and takes getWidth as the width in
            // pixels. requestLayout is needed because the existing layout params are edited in
            // place.
            emptyView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyView.getLayoutParams().width = data.getWidth();
            emptyView.requestLayout();
        }

    }
}
