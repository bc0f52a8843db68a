// Stand-in for nekocode Items 0.8: an item view that makes and binds a RecyclerView holder.
package cn.nekocode.items.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerViewItemView<T> implements ItemView<T> {
    private ItemEventHandler<T> eventHandler;
    private InnerViewHolder viewHolder;
    private T data;

    public abstract View onCreateItemView(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindData(T data);

    public InnerViewHolder onCreateViewHolder(RecyclerView.Adapter adapter, ItemEventHandler<T> eventHandler, ViewGroup parent) {
        this.eventHandler = eventHandler;
        viewHolder = new InnerViewHolder(onCreateItemView(LayoutInflater.from(parent.getContext()), parent));
        return viewHolder;
    }

    public void _onBindData(T data) {
        this.data = data;
        onBindData(data);
    }

    public T getData() {
        return data;
    }

    public ItemEventHandler<T> getEventHandler() {
        return eventHandler;
    }

    public InnerViewHolder getViewHolder() {
        return viewHolder;
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        InnerViewHolder(View itemView) {
            super(itemView);
        }

        public RecyclerViewItemView<T> outter() {
            return RecyclerViewItemView.this;
        }
    }
}
