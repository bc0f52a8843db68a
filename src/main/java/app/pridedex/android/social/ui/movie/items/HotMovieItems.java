/*
 * Declares for the items library that each Movie in this list is drawn by HotMovieItemView, the
 * list's only row type.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.ui.user.item.HotMovieItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(Movie.class), view = @ItemBinding.View(HotMovieItemView.class))
})
public interface HotMovieItems{
}
