/*
 * Feeds tags into a RecyclerView with a single row type drawn by TagsItemView2. Callers put items
 * made by createItem into the list from getItems. RecyclerView then gets the count and type,
 * creates each row and binds it to its tag. Row events sent through the dispatcher, plus clicks
 * and long clicks, are relayed to each listener in the order the listeners list holds them.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Tags;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class HomePageTagsItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Passed into each row view as it is created; it forwards any row event to the onBind of all
	 * listeners.
	 */
	private final ItemEventHandler<Tags> dispatcher = new ItemEventHandler<Tags>() {
		@Override
		public void sendEvent(@NonNull ItemEvent<Tags> item) {
			for (Listener listener : listeners) {
				listener.onBind(item);
			}
		}
	};
	private final ArrayList<Listener> listeners = new ArrayList<>();
	/**
	 * Backing list of tag items and their type codes.
	 */
	private final ItemDataArrayList itemList = new ItemDataArrayList();



	@NonNull
	public ArrayList<ItemData> getItems() {
		// The raw cast exposes the collection as ArrayList<ItemData>.
		return (ArrayList) itemList.getCollection();
	}


	@NonNull
	public ItemData<Tags> createItem(@NonNull Tags data) {
		// Tags every item with type 1, which getItemViewType and onCreateViewHolder expect.
		return new ItemData<Tags>(data, 1);
	}

	@Override
	public int getItemCount() {
		return itemList.getSize();
	}

	@Override
	public int getItemViewType(int position) {
		int itemViewType = itemList.getData(position).getDataType();
		// Any other type code is rejected with a RuntimeException.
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
		// The holder always comes from onCreateViewHolder as an InnerViewHolder; its outer item
		// view binds the tag.
		ItemData item = itemList.getData(position);
		((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case 1:
				{
					final RecyclerViewItemView.InnerViewHolder holder = new TagsItemView2().onCreateViewHolder(this, dispatcher, parent);

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							for (Listener listener : listeners) {
								// Position comes from getAdapterPosition at click time, so it
								// tracks moves and is -1 for a row being removed.
								listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
							}
						}
					});
					holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							boolean isHandled = false;

							for (Listener listener : listeners) {
								// |= evaluates every listener; a single true result, as in false
								// then true, makes the long click handled.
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
	 * Empty defaults let listeners override just the callbacks they need; the long-click default
	 * of false means unhandled.
	 */
	public static class Listener {

		@SuppressWarnings("unused")
		public void onItemClick(int position, Object data) {}

		@SuppressWarnings("unused")
		public boolean onItemLongClick(int position, Object data) { return false; }

		@SuppressWarnings("unused")
		public void onBind(@NonNull ItemEvent<Tags> item) {}

	}

}
