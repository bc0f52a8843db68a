/*
 * Shows balance records in a RecyclerView with one row type drawn by BalanceItemView. Listeners
 * are added with addListener and rows with getItems and createItem. RecyclerView then reads the
 * count and type, creates rows and binds each to its Balance. Each row event sent through the
 * dispatcher, and each click and long click, goes to every registered listener in registration
 * order.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Balance;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class InBalanceItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Handed to each row when it is created; row events go to the onBind of every listener.
	 */
	private final ItemEventHandler<Balance> dispatcher = new ItemEventHandler<Balance>() {
		@Override
		public void sendEvent(@NonNull ItemEvent<Balance> item) {
			for (Listener listener : listeners) {
				listener.onBind(item);
			}
		}
	};
	private final ArrayList<Listener> listeners = new ArrayList<>();
	/**
	 * Rows of the list, each a Balance tagged with its type code.
	 */
	private final ItemDataArrayList itemList = new ItemDataArrayList();



	public void addListener(@Nullable Listener listener) {
		// Null is ignored; a listener added twice receives every callback twice.
		if (listener != null) {
			listeners.add(listener);
		}
	}


	@NonNull
	public ArrayList<ItemData> getItems() {
		// The raw cast returns the item collection as ArrayList<ItemData>.
		return (ArrayList) itemList.getCollection();
	}


	@NonNull
	public ItemData<Balance> createItem(@NonNull Balance data) {
		// Type 1 is the only type this adapter creates rows for.
		return new ItemData<Balance>(data, 1);
	}

	@Override
	public int getItemCount() {
		return itemList.getSize();
	}

	@Override
	public int getItemViewType(int position) {
		int itemViewType = itemList.getData(position).getDataType();
		// Items of any other type throw a RuntimeException here.
		switch (itemViewType) {
			case 1:
				return itemViewType;

			default:
				throw new RuntimeException("Unregistered data type.");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The holder came from onCreateViewHolder, so it is an InnerViewHolder; its item view
		// receives the Balance.
		ItemData item = itemList.getData(position);
		((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case 1:
				{
					final RecyclerViewItemView.InnerViewHolder holder = new BalanceItemView().onCreateViewHolder(this, dispatcher, parent);

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							for (Listener listener : listeners) {
								// Position is read at click time and is -1 (NO_POSITION) if the
								// row is being removed.
								listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
							}
						}
					});
					holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							boolean isHandled = false;

							for (Listener listener : listeners) {
								// With |= every listener still runs after one returns true, and
								// the result is true if any listener returned true.
								isHandled |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
							}

							return isHandled;
						}
					});

					return holder;
				}

			default:
				throw new RuntimeException("Unsupported view type.");
		}
	}



	/**
	 * No-op defaults let a subclass override only what it needs; false from onItemLongClick means
	 * the long click is not handled.
	 */
	public static class Listener {

		@SuppressWarnings("unused")
		public void onItemClick(int position, Object data) {}

		@SuppressWarnings("unused")
		public boolean onItemLongClick(int position, Object data) { return false; }

		@SuppressWarnings("unused")
		public void onBind(@NonNull ItemEvent<Balance> item) {}

	}

}
