/*
 * Maps the Balance data type to InBalanceItemView through the items annotations, so each Balance
 * is shown as a list row.
 */
package app.pridedex.android.social.ui.profile.item;

import app.pridedex.android.social.backend.model.Balance;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
    @ItemBinding(data = @ItemBinding.Data(Balance.class), view = @ItemBinding.View(InBalanceItemView.class))
})
public interface InBalanceItems {
}
