/*
 * Binds LiveDetail data to RoomItemView through the Items annotation, so each LiveDetail in the
 * list renders as a browse row.
 */
package app.pridedex.android.social.ui.room.items;

import app.pridedex.android.social.backend.model.LiveDetail;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(data = @ItemBinding.Data(LiveDetail.class), view = @ItemBinding.View(RoomItemView.class)))
public interface RoomItems {

}
