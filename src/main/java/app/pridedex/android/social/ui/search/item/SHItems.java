/*
 * Declares, through the Items annotation, which row view the search-history list uses for each
 * data class: SHItemVO rows use SHItemView and EmptyItemVO rows use EmptyItemView.
 */
package app.pridedex.android.social.ui.search.item;

import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

/**
 * 该类用于管理SearchHistory列表的item
 */

@Items({
        @ItemBinding(data = @ItemBinding.Data(SHItemVO.class), view = @ItemBinding.View(SHItemView.class)),
        // 这部分请不要在编辑
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class)),
})

public interface SHItems{

}
