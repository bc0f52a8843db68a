/*
 * Shows a vault item as a row of tabs, one per MovieField title, and remembers which tab the user
 * picked. Selecting a tab writes its position into the bound VaultItem and sends an item event
 * with id 0 that carries the item. A later bind restores the saved tab.
 */
package app.pridedex.android.social.ui.vault.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.movie.MovieField;
import app.pridedex.android.social.databinding.ItemVaultItmesBinding;
import app.pridedex.android.social.widget.TabEntity;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Acts as its own tab listener, so it reads the bound item through getData when a tab is chosen.
 */
public class MVItemView extends RecyclerViewItemView<VaultItem> implements OnTabSelectListener {
    private ItemVaultItmesBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_vault_itmes, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull VaultItem vo) {
        // The tab list is rebuilt on every bind from the item's fields, in their order.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (MovieField field : vo.getFields()) {
            tabEntities.add(new TabEntity(field.getTitle()));
        }

        mBinding.tabLayout.setTabData(tabEntities);
        mBinding.tabLayout.setOnTabSelectListener(this);

        // A negative selected tab leaves the tab layout's current tab as it is.
        if (vo.getSelectedTab() >= 0) {
            mBinding.tabLayout.setCurrentTab(vo.getSelectedTab());
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Storing the position in the data lets a later bind restore it through setCurrentTab.
        getData().setSelectedTab(position);
        getEventHandler().sendEvent(new ItemEvent<>(0, getData()));
    }

    @Override
    public void onTabReselect(int position) {

    }
}
