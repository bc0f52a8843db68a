/*
 * Binds the fragment_my_coupon layout, whose root view is itself a RefreshableRecyclerView exposed
 * as recyclerView. Every static inflate and bind path ends in the constructor, which maps the
 * root, stores the binding on it, marks everything dirty and asks for a rebind. The layout has no
 * variables and no observed fields, so a rebind does nothing but clear mDirtyFlags.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class FragmentMyCouponBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll, called at
     * the end of the constructor, narrows it to bit 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the only mapped view is the root, so with no includes and no
        // id table mapBindings fills slot 0 from the root, and the cast on the next line relies on
        // that.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RefreshableRecyclerView)bindings[0];
        // Clears the binding tag the layout put on the view so it is no longer read as an unbound
        // tagged view; setRootTag then records this binding on the root.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero local fields to super, so no observed object exists and no
        // change notification can dirty this binding.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyCouponBinding>inflate(inflater, R.layout.fragment_my_coupon, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied; the result
        // still goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_my_coupon, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentMyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails here with a RuntimeException that names the tag it found.
        if (!"layout/fragment_my_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentMyCouponBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value, since the layout declares no variables.
        return true;
    }
}
