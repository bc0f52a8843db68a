/*
 * Adapts a list of CdKey coupon records to a RecyclerView with one row type, drawn by
 * CouponRecordItemView. Items go in through getItems and createItem. RecyclerView then reads the
 * count and type, creates rows and binds each to its record. Events raised inside a row through
 * the dispatcher, as well as row clicks and long clicks, go to each entry of listeners in list
 * order.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.CdKey;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class CouponRecordItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Given to every row at creation so the row can report events, which reach each listener's
	 * onBind.
	 */
	private final ItemEventHandler<CdKey> dispatcher = new ItemEventHandler<CdKey>() {
		@Override
		public void sendEvent(@NonNull ItemEvent<CdKey> item) {
			for (Listener listener : listeners) {
				listener.onBind(item);
			}
		}
	};
	private final ArrayList<Listener> listeners = new ArrayList<>();
	/**
	 * Rows of the list, each one an item made by createItem.
	 */
	private final ItemDataArrayList itemList = new ItemDataArrayList();



	@NonNull
	public ArrayList<ItemData> getItems() {
		// Returns the item collection through a raw cast to ArrayList<ItemData>.
		return (ArrayList) itemList.getCollection();
	}


	@NonNull
	public ItemData<CdKey> createItem(@NonNull CdKey data) {
		// Type code 1 is the single type the rest of the adapter handles.
		return new ItemData<CdKey>(data, 1);
	}

	@Override
	public int getItemCount() {
		return itemList.getSize();
	}

	@Override
	public int getItemViewType(int position) {
		int itemViewType = itemList.getData(position).getDataType();
		// Types other than 1 raise a RuntimeException.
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
		// onCreateViewHolder makes only InnerViewHolder instances, so the cast below holds; the
		// record is passed to the item view behind the holder.
		ItemData item = itemList.getData(position);
		((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case 1:
				{
					final RecyclerViewItemView.InnerViewHolder holder = new CouponRecordItemView().onCreateViewHolder(this, dispatcher, parent);

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							for (Listener listener : listeners) {
								// The position is looked up when the click happens and is -1
								// (NO_POSITION) while the row is being removed.
								listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
							}
						}
					});
					holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							boolean isHandled = false;

							for (Listener listener : listeners) {
								// Every listener runs because |= does not short-circuit; the long
								// click counts as handled if any listener returns true.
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
	 * No-op defaults let a listener override only what it uses; false from onItemLongClick leaves
	 * the long click unhandled.
	 */
	public static class Listener {

		@SuppressWarnings("unused")
		public void onItemClick(int position, Object data) {}

		@SuppressWarnings("unused")
		public boolean onItemLongClick(int position, Object data) { return false; }

		@SuppressWarnings("unused")
		public void onBind(@NonNull ItemEvent<CdKey> item) {}

	}

}
