/*
 * Binds User data to RoomMemberItemView through the Items annotation, so the list uses that view
 * for each User it holds.
 */
package app.pridedex.android.social.ui.room.items;

import app.pridedex.android.social.backend.model.User;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(data = @ItemBinding.Data(User.class), view = @ItemBinding.View(RoomMemberItemView.class)))
public interface RoomMemberItems {
}
