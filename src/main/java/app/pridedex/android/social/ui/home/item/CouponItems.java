package app.pridedex.android.social.ui.home.item;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

/**
 * Registers CouponItem data with CouponItemView so the items library can build the adapter
 * mapping.
 */
@Items({
        @ItemBinding(
                data = @ItemBinding.Data(CouponItem.class),
                view = @ItemBinding.View(CouponItemView.class)
        )
})
public interface CouponItems {
}
