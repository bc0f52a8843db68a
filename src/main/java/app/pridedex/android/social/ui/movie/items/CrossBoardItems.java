package app.pridedex.android.social.ui.movie.items;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

/**
 * Maps SpecialListItemData to CrossBoardItemView, the only row type in this list.
 */
@Items({
        @ItemBinding(data = @ItemBinding.Data(SpecialListItemData.class), view = @ItemBinding.View(CrossBoardItemView.class))
})
public interface CrossBoardItems {
}
