/*
 * Declares to the items library the views for the template 2 picture strip: each SpecialListBean
 * drawn by SpecialPictureItemView and each EmptyItemVO spacer by EmptyItemView, the two item types
 * that fetchTpl2 adds.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.movie.SpecialListBean;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(SpecialListBean.class), view = @ItemBinding.View(SpecialPictureItemView.class)),
        @ItemBinding(data = @ItemBinding.Data(EmptyItemVO.class), view = @ItemBinding.View(EmptyItemView.class))
})
public interface SpecialPictureItems {
}
