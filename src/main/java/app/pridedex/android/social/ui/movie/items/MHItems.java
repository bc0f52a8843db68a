/*
 * Declares two item bindings for the items library: MHeaderVO data shown by MHeaderItemView, and
 * MFItemVO data shown by MFItemView, the same pairs MHItemsAdapter dispatches.
 */
package app.pridedex.android.social.ui.movie.items;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(
                data = @ItemBinding.Data(MHeaderVO.class),
                view = @ItemBinding.View(MHeaderItemView.class)
        ),
        @ItemBinding(
                data = @ItemBinding.Data(MFItemVO.class),
                view = @ItemBinding.View(MFItemView.class)
        )
})
public interface MHItems {
}
