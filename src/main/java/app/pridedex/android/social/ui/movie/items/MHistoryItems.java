/*
 * Declares two row types for the items library: History entries use MHistoryView, and an
 * EmptyItemVO uses EmptyItemView, giving the history list an empty row.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.movie.History;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(History.class), view = @ItemBinding.View(MHistoryView.class)),
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class))
})
public interface MHistoryItems {
}
