/*
 * Declares for the items library that CashRecord data is shown by CashRecordItemView; the
 * interface has no members and only carries the annotation.
 */
package app.pridedex.android.social.ui.profile.item;

import app.pridedex.android.social.backend.model.CashRecord;

import cn.nekocode.items.annotation.ItemBinding;
import cn.nekocode.items.annotation.Items;

@Items({
        @ItemBinding(data = @ItemBinding.Data(value = CashRecord.class),
                view = @ItemBinding.View(CashRecordItemView.class))
})
public interface CashRecordItems {
}
