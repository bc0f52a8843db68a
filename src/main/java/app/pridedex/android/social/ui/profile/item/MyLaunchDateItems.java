/*
 * Declares, through the Items annotation, which view renders each data type in a list of launched
 * appointments: VOAppoint entries are drawn by LaunchAppointItemView and EmptyItemVO entries by
 * EmptyItemView; the interface has no members of its own.
 */
package app.pridedex.android.social.ui.profile.item;

import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(
                data = @ItemBinding.Data(VOAppoint.class),
                view = @ItemBinding.View(LaunchAppointItemView.class)
        ),
        @ItemBinding(
                data = @ItemBinding.Data(EmptyItemVO.class),
                view = @ItemBinding.View(EmptyItemView.class)
        )
})
public interface MyLaunchDateItems {

}
