/*
 * Declares two row types for the items library: a Movie is drawn by MFDItemView, and an
 * EmptyItemVO by EmptyItemView, so the list can also hold an empty row.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(Movie.class), view = @ItemBinding.View(MFDItemView.class)),
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class))
})
public interface MFDNowItems {
}
