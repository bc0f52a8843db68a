/*
 * Pairs Date data with DateItemView, whose events use the EVENT_ codes defined in that class.
 */
package app.pridedex.android.social.ui.date.items;

import app.pridedex.android.social.backend.model.Date;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(
        data = @ItemBinding.Data(Date.class),
        view = @ItemBinding.View(DateItemView.class)
))
public interface DateItems {
}
