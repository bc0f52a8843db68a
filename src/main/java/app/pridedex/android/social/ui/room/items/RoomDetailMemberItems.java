/*
 * Binds User data to RoomDetailMemberItemView through the Items annotation, so each User in the
 * list renders as a member row.
 */
package app.pridedex.android.social.ui.room.items;

import app.pridedex.android.social.backend.model.User;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(data = @ItemBinding.Data(User.class), view = @ItemBinding.View(RoomDetailMemberItemView.class)))
public interface RoomDetailMemberItems {
}
