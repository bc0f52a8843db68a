package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.CdKey;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

/**
 * Single-type (1) adapter for CdKey rows. It has no addListener, so listeners stays empty and the
 * bind, click and long-click callbacks reach nobody.
 */
public final class CouponRecordItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final b<CdKey> dispatcher = new b<CdKey>() {
		@Override
		public void a(@NonNull cn.nekocode.items.view.a<CdKey> item) {
			for (Listener listener : listeners) {
				listener.onBind(item);
			}
		}
	};
	private final ArrayList<Listener> listeners = new ArrayList<>();
	private final cn.nekocode.items.a.b itemList = new cn.nekocode.items.a.b();



	@NonNull
	public ArrayList<cn.nekocode.items.a.a> getItems() {
		// This is the backing list; callers must notify the adapter after changing it.
		return (ArrayList) itemList.d();
	}


	@NonNull
	public cn.nekocode.items.a.a<CdKey> createItem(@NonNull CdKey data) {
		return new cn.nekocode.items.a.a<CdKey>(data, 1);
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
				// createItem always uses type 1, so this is reached only for items built some
				// other way.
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
					final RecyclerViewItemView.InnerViewHolder holder = new CouponRecordItemView().createViewHolder(this, dispatcher, parent);

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							for (Listener listener : listeners) {
								// Reads the position when clicked; it may be -1 if the row is
								// being removed.
								listener.onItemClick(holder.getAdapterPosition(), holder.a().c());
							}
						}
					});
					holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							boolean isHandled = false;

							for (Listener listener : listeners) {
								// The OR means any listener returning true marks the long click as
								// handled; none are skipped.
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
		public void onBind(@NonNull cn.nekocode.items.view.a<CdKey> item) {}

	}

}
