/*
 * Gives typed access to a payment screen's card, toolbar and two texts. mapBindings fills a 5-slot
 * array: the root at 0, the card at 1 and the three table ids at 2 to 4. Nothing is bound, so the
 * dirty flags only record whether a rebind is pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class PayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 has no entry here; the card in that slot is matched through its view tag instead
        // of an id, which is why its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.tv_pay, 4);
    }


    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView payText;
    /**
     * -1 marks a rebind as pending until invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public PayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the card at 1 and the table entries up to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        // Cleared like the root's tag, since both views are matched by tag rather than by id.
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // R.id.text1 maps to slot 3, so that view becomes titleText.
        this.titleText = (TextView) bindings[3];
        this.toolbar = (DefaultToolbar) bindings[2];
        this.payText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; no value is kept.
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
            // Only resets the flags to 0; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
