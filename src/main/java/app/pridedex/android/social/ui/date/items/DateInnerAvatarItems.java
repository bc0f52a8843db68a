/*
 * Pairs DateUser data with DateInnerAvatarItemView. DateItemView wraps each user with its
 * adapter's DateUser(...) method before adding it.
 */
package app.pridedex.android.social.ui.date.items;

import app.pridedex.android.social.backend.model.DateUser;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(
        data = @ItemBinding.Data(DateUser.class),
        view = @ItemBinding.View(DateInnerAvatarItemView.class)
))
public interface DateInnerAvatarItems {
}
