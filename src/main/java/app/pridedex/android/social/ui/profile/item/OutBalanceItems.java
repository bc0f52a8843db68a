/*
 * Binds OutBalance data to OutBalanceItemView through the Items annotation, so a list built on
 * this interface renders each balance record with that view.
 */
package app.pridedex.android.social.ui.profile.item;

import app.pridedex.android.social.backend.model.OutBalance;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(
        @ItemBinding(
                data = @ItemBinding.Data(OutBalance.class),
                view = @ItemBinding.View(OutBalanceItemView.class)
        )
)
public interface OutBalanceItems {

}
