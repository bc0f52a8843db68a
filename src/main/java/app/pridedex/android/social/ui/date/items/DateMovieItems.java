/*
 * Pairs Movie data with DateMovieItemView through the Items annotation, so each Movie in such a
 * list is bound by that view.
 */
package app.pridedex.android.social.ui.date.items;

import app.pridedex.android.social.backend.model.Movie;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(
        data = @ItemBinding.Data(Movie.class),
        view = @ItemBinding.View(DateMovieItemView.class)
))
public interface DateMovieItems {
}
