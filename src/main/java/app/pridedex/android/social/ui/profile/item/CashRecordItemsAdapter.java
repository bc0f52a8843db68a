/*
 * Backs a RecyclerView of cash records that has a single row type. Callers add listeners and fill
 * the list through getItems with items made by createItem. RecyclerView then asks for the count
 * and type, creates rows through CashRecordItemView and binds each row to its record. Row clicks,
 * long clicks and the events a row view sends through the dispatcher all go out to every
 * registered listener, in the order the listeners were added.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.CashRecord;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class CashRecordItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Handed to each row view when it is created; any event the row sends is passed to every
	 * listener's onBind.
	 */
	private final ItemEventHandler<CashRecord> dispatcher = new ItemEventHandler<CashRecord>() {
		@Override
		public void sendEvent(@NonNull ItemEvent<CashRecord> item) {
			for (Listener listener : listeners) {
				listener.onBind(item);
			}
		}
	};
	private final ArrayList<Listener> listeners = new ArrayList<>();
	/**
	 * Holds the rows; each entry pairs a record with its type code.
	 */
	private final ItemDataArrayList itemList = new ItemDataArrayList();


	public void addListener(@Nullable Listener listener) {
		// A null listener is ignored; adding the same listener twice makes it receive each
		// callback twice.
		if (listener != null) {
			listeners.add(listener);
		}
	}


	@NonNull
	public ArrayList<ItemData> getItems() {
		// The raw cast lets the item collection be returned as ArrayList<ItemData>.
		return (ArrayList) itemList.getCollection();
	}


	@NonNull
	public ItemData<CashRecord> createItem(@NonNull CashRecord data) {
		// Every item is tagged with type 1, the only type that getItemViewType and
		// onCreateViewHolder accept.
		return new ItemData<CashRecord>(data, 1);
	}

	@Override
	public int getItemCount() {
		return itemList.getSize();
	}

	@Override
	public int getItemViewType(int position) {
		int itemViewType = itemList.getData(position).getDataType();
		// An item of any type other than 1 stops the list with a RuntimeException instead of
		// showing a wrong row.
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
		// The cast on the next line holds because onCreateViewHolder returns only InnerViewHolder
		// instances. outter gives the item view, which receives the raw record.
		ItemData item = itemList.getData(position);
		((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case 1:
				{
					final RecyclerViewItemView.InnerViewHolder holder = new CashRecordItemView().onCreateViewHolder(this, dispatcher, parent);

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							for (Listener listener : listeners) {
								// getAdapterPosition is read at click time, so it reflects moves
								// since the row was created, and it is RecyclerView.NO_POSITION
								// (-1) if the row is being removed.
								listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
							}
						}
					});
					holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							boolean isHandled = false;

							for (Listener listener : listeners) {
								// The non-short-circuit |= calls every listener even after one has
								// handled the event. With two listeners returning false then true,
								// the result is true.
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
	 * Base class with no-op defaults, so a subclass overrides only the callbacks it needs.
	 * onItemLongClick returning false means the long click is not handled.
	 */
	public static class Listener {

		@SuppressWarnings("unused")
		public void onItemClick(int position, Object data) {}

		@SuppressWarnings("unused")
		public boolean onItemLongClick(int position, Object data) { return false; }

		@SuppressWarnings("unused")
		public void onBind(@NonNull ItemEvent<CashRecord> item) {}

	}

}
