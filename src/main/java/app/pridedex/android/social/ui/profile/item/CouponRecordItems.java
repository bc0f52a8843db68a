/*
 * Maps the CdKey data type to CouponRecordItemView through the items annotations, so each CdKey is
 * shown as a list row.
 */
package app.pridedex.android.social.ui.profile.item;

import app.pridedex.android.social.backend.model.CdKey;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(CdKey.class), view = @ItemBinding.View(CouponRecordItemView.class)),
})
public interface CouponRecordItems {
}
