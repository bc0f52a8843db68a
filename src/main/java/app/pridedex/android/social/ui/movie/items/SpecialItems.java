/*
 * Declares to the items library which view draws each item type in the template 1 list: entries as
 * SpecialItemView and spacers as EmptyItemView, the two types fetchTpl1 adds.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(SpecialListItemData.class), view = @ItemBinding.View(SpecialItemView.class)),
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class))
})
public interface SpecialItems {
}
