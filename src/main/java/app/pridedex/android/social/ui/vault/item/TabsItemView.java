/*
 * Shows a VaultItem as a tab strip with one tab per MovieField, titled by getTitle, and restores
 * the item's selected tab on bind. When the user picks a tab, the index is written back into the
 * VaultItem and an ItemEvent with code 0 goes through the event handler. In MVItemsAdapter that
 * handler reaches every listener's onVaultItems.
 */
package app.pridedex.android.social.ui.vault.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemVaultItmesBinding;
import app.pridedex.android.social.backend.model.movie.MovieField;
import app.pridedex.android.social.widget.TabEntity;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public class TabsItemView extends RecyclerViewItemView<VaultItem> implements com.flyco.tablayout.listener.OnTabSelectListener {

    private ItemVaultItmesBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_vault_itmes, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull VaultItem item) {
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> entities = new ArrayList<>();

        for (MovieField f : item.getFields()) {
            entities.add(new TabEntity(f.getTitle()));
        }

        // Tab data is set before setCurrentTab because the index refers to these tabs. A negative
        // selectedTab leaves the layout's current tab as it is.
        binding.tabLayout.setTabData(entities);
        binding.tabLayout.setOnTabSelectListener(this);
        if (item.getSelectedTab() >= 0) {
            binding.tabLayout.setCurrentTab(item.getSelectedTab());
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Storing the index on the VaultItem means a later rebind of this row restores the same
        // tab.
        getData().setSelectedTab(position);
        getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent<VaultItem>(0, getData()));
    }

    @Override
    public void onTabReselect(int position) {

    }
}
