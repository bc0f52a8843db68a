/*
 * Backs an on-screen keypad built from KeyboardItem keys in a RecyclerView. On each bind the key's
 * position is stored as its code. A tap is routed by handleKeyClick to the KeyboardListener set
 * through setOnKeyboardTouchListener. A key's role comes from its index in the keys list alone:
 * index 9 does nothing, index 11 deletes, and every other index inputs the key's title.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.ui.user.items.KeyboardItem;
import app.pridedex.android.social.ui.user.items.KeyboardItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardAdapter extends RecyclerView.Adapter {
    private List<KeyboardItem> keys = new ArrayList<>();
    private KeyboardListener listener;

    public KeyBoardAdapter(List<KeyboardItem> keys) {
        this.keys = keys;
    }

    public void setOnKeyboardTouchListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KeyboardItemView itemView = new KeyboardItemView();
        return itemView.onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        KeyboardItemView itemView = (KeyboardItemView) innerViewHolder.outter();
        KeyboardItem item = keys.get(position);
        // The code is overwritten with the list index on each bind, so it always matches where the
        // key sits.
        item.setCode(position);

        itemView._onBindData(item);

        holder.itemView.setOnClickListener(v -> {
            handleKeyClick(item, position);
        });
    }

    private void handleKeyClick(KeyboardItem item, int position) {
        // Taps made before a listener is set are dropped.
        if (listener != null) {
            // The role is decided by position, not by the key's title, so reordering the keys list
            // changes which key deletes; e.g. index 10 inputs its title while index 11 deletes.
            switch (position) {
                case 9: // 空键
                    break;
                case 11: // 删除键
                    listener.onDelete();
                    break;
                default:
                    listener.onKeyInput(item.getTitle());
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public interface KeyboardListener {
        void onKeyInput(String key);
        void onDelete();
    }
}
