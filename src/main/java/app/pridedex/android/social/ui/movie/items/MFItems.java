/*
 * Declares, through the items library's @Items annotation, one binding: MFItemVO data shown by
 * MFItemView.
 */
package app.pridedex.android.social.ui.movie.items;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(
                data = @ItemBinding.Data(MFItemVO.class),
                view = @ItemBinding.View(MFItemView.class)
        )
})
public interface MFItems {
}
