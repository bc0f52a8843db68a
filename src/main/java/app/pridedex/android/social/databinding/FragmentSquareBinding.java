/*
 * Binds fragment_square, whose only mapped view is its ConstraintLayout root, held privately, so
 * callers get no view fields from it. The factories inflate or accept a root, check its layout tag
 * and construct the binding; the constructor maps the root, records the binding on it and requests
 * a rebind. Without variables or observed fields, each rebind just clears mDirtyFlags.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

public class FragmentSquareBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Begins with all bits set, then holds 1 after invalidateAll and 0 after a rebind pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSquareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With no includes and no id table, the single slot is filled from the root's binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Removes the layout's binding tag from the root; setRootTag on the next line then stores
        // this binding on it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so nothing is observed and no change can dirty
        // the binding.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Asks for the pass that will run executeBindings and clear the flag set just above.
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

    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_square, attaching to root only when attachToRoot is
        // true, and returns the binding it maps to.
        return DataBindingUtil.<FragmentSquareBinding>inflate(inflater, R.layout.fragment_square, root, attachToRoot, bindingComponent);
    }

    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root's XML layout parameters are dropped; bind performs the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_square, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSquareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_square passes; anything else, including no tag, raises a
        // RuntimeException showing the tag seen.
        if (!"layout/fragment_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentSquareBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, and the value is dropped, because the layout has no variables.
        return true;
    }
}
