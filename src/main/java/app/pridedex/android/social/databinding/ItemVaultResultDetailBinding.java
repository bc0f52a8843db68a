/*
 * Holds direct references to the eight views of the item_vault_result_detail layout: a constraint
 * root, a Fresco cover image and six text views. Callers reach those views through fields instead
 * of repeated lookups. The static inflate methods load the layout and hand the view tree to bind,
 * which checks the root's tag and runs the constructor. The constructor resolves every view once
 * through mapBindings, using the id-to-slot table. No variables are bound, so the dirty-flag
 * methods only track whether a scheduled pass has run: flags are set at construction and cleared
 * by executeBindings.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import app.pridedex.android.social.R;

public class ItemVaultResultDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so the ids take slots 1 to 7 and the count passed to mapBindings must be 8 to cover them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.movieCoverDv, 1);
        sViewsWithIds.put(R.id.limitFreeTv, 2);
        sViewsWithIds.put(R.id.origPriceTv, 3);
        sViewsWithIds.put(R.id.discountPriceTv, 4);
        sViewsWithIds.put(R.id.movieRatingTv, 5);
        sViewsWithIds.put(R.id.movieNameCnTv, 6);
        sViewsWithIds.put(R.id.movieActors, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView discountPriceTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView limitFreeTv;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView movieActors;
    @android.support.annotation.NonNull
    public final com.facebook.drawee.view.SimpleDraweeView movieCoverDv;
    @android.support.annotation.NonNull
    public final android.widget.TextView movieNameCnTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView movieRatingTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView origPriceTv;

    public ItemVaultResultDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills 8 slots: the root at 0 and each id from
        // sViewsWithIds at its mapped slot, so movieCoverDv lands at 1 and movieActors at 7. Each
        // cast below must match both the slot and the widget type in the layout, or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.discountPriceTv = (android.widget.TextView) bindings[4];
        this.limitFreeTv = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; because bind requires that tag, this same
        // view fails bind's check if it is passed again.
        this.mboundView0.setTag(null);
        this.movieActors = (android.widget.TextView) bindings[7];
        this.movieCoverDv = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.movieNameCnTv = (android.widget.TextView) bindings[6];
        this.movieRatingTv = (android.widget.TextView) bindings[5];
        this.origPriceTv = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same instance lock as hasPendingBindings and executeBindings, so a reset and a
        // read of the flags never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with only flag 0 in use, the value is 0x1 after
            // invalidateAll and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, since the constructor passes 0 to super, so nothing
     * here can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; there are no expressions to evaluate, so
        // clearing them is the whole pass and ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ItemVaultResultDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemVaultResultDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
        // binding for the layout's root view; root may be null.
        return android.databinding.DataBindingUtil.<ItemVaultResultDetailBinding>inflate(inflater, R.layout.item_vault_result_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemVaultResultDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemVaultResultDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container, and then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_vault_result_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemVaultResultDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemVaultResultDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry exactly this tag. A view from another layout, a null tag, or a tag
        // already cleared by a constructor fails here and throws, rather than failing later on a
        // cast.
        if (!"layout/item_vault_result_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVaultResultDetailBinding(bindingComponent, view);
    }

}
