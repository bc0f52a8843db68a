/*
 * Pairs Cinema data with DateCinemaItemView through the Items annotation, so each Cinema in such a
 * list is shown by that view.
 */
package app.pridedex.android.social.ui.date.items;

import app.pridedex.android.social.backend.model.Cinema;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(
        data = @ItemBinding.Data(Cinema.class),
        view = @ItemBinding.View(DateCinemaItemView.class)
))
public interface DateCinemaItems {
}
