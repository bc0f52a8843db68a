package app.pridedex.android.social.ui.profile.settings.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.SocialItem;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.a;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

public final class SafeItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final b<SafeModel> safeBinder = new b<SafeModel>() {
        @Override
        public void a(@NonNull a<SafeModel> holder) {
            for (ItemEventListener listener : listeners) {
                listener.onBindSafeItem(holder);
            }
        }
    };

    private final b<SocialItem> accountBinder = new b<SocialItem>() {
        @Override
        public void a(@NonNull a<SocialItem> holder) {
            for (ItemEventListener listener : listeners) {
                listener.onBindAccountItem(holder);
            }
        }
    };

    private final ArrayList<ItemEventListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.a.b items = new cn.nekocode.items.a.b();

    @SuppressWarnings("WeakerAccess")
    public static class ItemEventListener {

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }

        public void onBindSafeItem(@NonNull a<SafeModel> holder) {
        }


        public void onBindAccountItem(@NonNull a<SocialItem> holder) {
        }

    }

    public void addListener(@Nullable ItemEventListener listener) {
        if (listener == null) {
            return;
        }

        listeners.add(listener);
    }

    @NonNull
    public ArrayList<cn.nekocode.items.a.a> getItems() {
        //noinspection unchecked
        return (ArrayList) items.d();
    }

    @NonNull
    public cn.nekocode.items.a.a<SafeModel> createSafeItem(@NonNull SafeModel data) {
        return new cn.nekocode.items.a.a<>(data, 1);
    }

    // SocialItem
    @NonNull
    public cn.nekocode.items.a.a<SocialItem> createAccountItem(@NonNull SocialItem data) {
        return new cn.nekocode.items.a.a<>(data, 2);
    }

    @Override
    public int getItemCount() {
        return items.b();
    }

    @Override
    public int getItemViewType(int position) {
        switch (items.a(position).b()) {
            case 1:
                return 1;
            case 2:
                return 2;

            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        cn.nekocode.items.a.a item = items.a(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).a().b(item.a());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = new SafeItemView().a(this, safeBinder, parent);
                break;
            case 2:
                viewHolder = new EmptyItemView().a(this, accountBinder, parent);
                break;
            default:
                throw new RuntimeException("Unsupported view type.");
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ItemEventListener listener : listeners) {
                    listener.onItemClick(viewHolder.getAdapterPosition(), viewHolder.a().c());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                boolean result = false;
                for (ItemEventListener listener : listeners) {
                    result |= listener.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.a().c());
                }
                return result;
            }
        });

        return viewHolder;
    }

}
