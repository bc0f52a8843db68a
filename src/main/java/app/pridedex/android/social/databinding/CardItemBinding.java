/*
 * Gives typed access to the views of a card row: a ConstraintLayout root, a CardView, a Fresco
 * SimpleDraweeView icon and a title TextView. The static table pairs each view id with a slot
 * number. The constructor has mapBindings fill a slot array from the inflated tree, casts each
 * slot into a field, then calls invalidateAll to mark the binding dirty and ask for a rebind. No
 * variables or observable fields are declared, so executeBindings only clears the dirty flag, and
 * callers fill the views through the public fields.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CardItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the ids start at 1. The count passed to mapBindings
        // (4) must exceed the highest slot number here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.card, 1);
        sViewsWithIds.put (R.id.iv_icon, 2);
        sViewsWithIds.put (R.id.tv_title, 3);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final SimpleDraweeView iconImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // The array comes back indexed by slot, for example bindings[3] holds the view whose id is
        // R.id.tv_title.
        final Object[] bindings = mapBindings (bindingComponent, root, 4, CardItemBinding.sIncludes, sViewsWithIds);
        // If the view under R.id.card is not a CardView, this cast throws ClassCastException.
        this.cardView = (CardView) bindings [1];
        this.iconImage = (SimpleDraweeView) bindings [2];
        this.rootLayout = (ConstraintLayout) bindings [0];
        this.rootLayout.setTag (null);
        this.titleText = (TextView) bindings [3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
