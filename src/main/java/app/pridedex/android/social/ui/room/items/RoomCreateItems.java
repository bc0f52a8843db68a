/*
 * Binds LiveDetail data to RoomCreateItemView through the Items annotation, so each LiveDetail in
 * the list renders with it.
 */
package app.pridedex.android.social.ui.room.items;

import app.pridedex.android.social.backend.model.LiveDetail;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items(@ItemBinding(data = @ItemBinding.Data(LiveDetail.class), view = @ItemBinding.View(RoomCreateItemView.class)))
public interface RoomCreateItems {
}
