/*
 * Declares which row types the detail list uses for the cn.nekocode items library. Each
 * ItemBinding pairs a data class with the view class that renders it: MovieRecommend, MFItemVO and
 * EmptyItemVO.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.movie.MovieRecommend;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
    // The order of these entries matches the numeric ids 1 to 3 in MDetailItemsAdapter.Id.
    @ItemBinding(data = @ItemBinding.Data(MovieRecommend.class), view = @ItemBinding.View(MRItemView.class)),
    @ItemBinding(data = @ItemBinding.Data(MFItemVO.class), view = @ItemBinding.View(MFItemView.class)),
    @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class))
})
public interface MDetailItems {
}
