/*
 * Declares, through the Items annotation, which view the vault list uses for each data class:
 * VaultItem uses MVItemView, EmptyItemVO uses EmptyItemView, and Movie uses MVRDItemView.
 */
package app.pridedex.android.social.ui.vault.item;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(VaultItem.class), view = @ItemBinding.View(MVItemView.class)),
        // 这部分请不要在编辑
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class)),
        @ItemBinding(data = @ItemBinding.Data(Movie.class), view = @ItemBinding.View(MVRDItemView.class))
})
public interface MVItems {

}
