package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Tags;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

/**
 * Single-type (1) adapter for tag rows, bound by TagsItemView2. It has no addListener, so the
 * listener loops never run.
 */
public final class HomePageTagsItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final b<Tags> dispatcher = new b<Tags>() {
		@Override
		public void a(@NonNull cn.nekocode.items.view.a<Tags> item) {
			for (Listener listener : listeners) {
				listener.onBind(item);
			}
		}
	};
	private final ArrayList<Listener> listeners = new ArrayList<>();
	private final cn.nekocode.items.a.b itemList = new cn.nekocode.items.a.b();



	@NonNull
	public ArrayList<cn.nekocode.items.a.a> getItems() {
		// This exposes the live backing list, not a copy, so changes need a notify call.
		return (ArrayList) itemList.d();
	}


	@NonNull
	public cn.nekocode.items.a.a<Tags> createItem(@NonNull Tags data) {
		return new cn.nekocode.items.a.a<Tags>(data, 1);
	}

	@Override
	public int getItemCount() {
		return itemList.b();
	}

	@Override
	public int getItemViewType(int position) {
		int itemViewType = itemList.a(position).b();
		switch (itemViewType) {
			case 1:
				return itemViewType;

			default:
				// Any type other than 1 is rejected here.
				throw new RuntimeException("Unregistered data type.");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		cn.nekocode.items.a.a item = itemList.a(position);
		((RecyclerViewItemView.InnerViewHolder) holder).a().b(item.a());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case 1:
				{
					final RecyclerViewItemView.InnerViewHolder holder = new TagsItemView2().createViewHolder(this, dispatcher, parent);

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							for (Listener listener : listeners) {
								// The position comes from the holder at click time and may be -1
								// during removal.
								listener.onItemClick(holder.getAdapterPosition(), holder.a().c());
							}
						}
					});
					holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							boolean isHandled = false;

							for (Listener listener : listeners) {
								// All listeners run; the result is true if any one handled the
								// long click.
								isHandled |= listener.onItemLongClick(holder.getAdapterPosition(), holder.a().c());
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



	public static class Listener {

		@SuppressWarnings("unused")
		public void onItemClick(int position, Object data) {}

		@SuppressWarnings("unused")
		public boolean onItemLongClick(int position, Object data) { return false; }

		@SuppressWarnings("unused")
		public void onBind(@NonNull cn.nekocode.items.view.a<Tags> item) {}

	}

}
