/*
 * Pairs DateUser data with SignMemberItemView through the Items annotation, the only binding this
 * interface declares.
 */
package app.pridedex.android.social.ui.profile.item;

import app.pridedex.android.social.backend.model.DateUser;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(
        @ItemBinding(
                data = @ItemBinding.Data(DateUser.class),
                view = @ItemBinding.View(SignMemberItemView.class)
        )
)
public interface SignMemberItems {

}
