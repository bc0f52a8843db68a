/*
 * Declares through the Items annotation which view renders each data type in this settings list:
 * SafeModel rows use SafeItemView and EmptyItemVO rows use EmptyItemView.
 */
package app.pridedex.android.social.ui.profile.settings.items;

import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(SafeModel.class), view = @ItemBinding.View(SafeItemView.class)),
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class)),
})
public interface SafeItems {
}
