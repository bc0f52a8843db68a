/*
 * Text row for WindowListItemsAdapter that shows the bound String unchanged in tvContent of the
 * window_item_list layout. It sends no events, so clicks reach listeners only through the
 * adapter's own row listeners.
 */
package app.pridedex.android.social.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.SingleTextBinding2;

import cn.nekocode.items.view.RecyclerViewItemView;

public class WindowItemView extends RecyclerViewItemView<String> {
    private SingleTextBinding2 binding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.window_item_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(final @NonNull String data) {
        binding.tvContent.setText(data);
    }
}
