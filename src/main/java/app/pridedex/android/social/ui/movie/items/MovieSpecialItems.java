/*
 * Declares two row types for the items library: each MovieSpecial is drawn by MovieSpecialView,
 * and an EmptyItemVO by EmptyItemView for an empty row.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.movie.MovieSpecial;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

/**
 *
 * 专题items
 */

@Items({
        @ItemBinding(data = @ItemBinding.Data(MovieSpecial.class), view = @ItemBinding.View(MovieSpecialView.class)),
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class))
})
public interface MovieSpecialItems {
}
