/*
 * Pairs DateUser data with DateMemberItemView, the full-row view. DateInnerAvatarItems shows the
 * same type as a bare avatar.
 */
package app.pridedex.android.social.ui.date.items;

import app.pridedex.android.social.backend.model.DateUser;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(
        data = @ItemBinding.Data(DateUser.class),
        view = @ItemBinding.View(DateMemberItemView.class)
))
public interface DateMemberItems {
}
