/*
 * Binds the item_camera layout: a private constraint-layout root and one drawee image view exposed
 * as ivCamera. Inflation or bind checks the item_camera tag. The constructor pulls both views from
 * a two-slot array, clears the root's tag, attaches the binding and schedules one rebind pass,
 * which only resets the dirty flag.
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

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemCameraBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until invalidateAll sets it to 1; executeBindings then sets it to 0, after which
     * hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    public final SimpleDraweeView ivCamera;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Only iv_camera needs an entry, at slot 1; the root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_camera, 1);
    }

    public ItemCameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the camera image.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivCamera = (SimpleDraweeView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Nulls the root's tag, so bind rejects this view if it is called on it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with item_camera, so the parent and attachToRoot apply as
        // in normal inflation.
        return (ItemCameraBinding) DataBindingUtil.inflate(inflater, R.layout.item_camera, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent here the root stays detached, and bind performs the tag check.
        View view = inflater.inflate(R.layout.item_camera, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ItemCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, the tag layout/item_camera_0 yields a new binding, while the tag
        // layout/item_account_safe_0 throws with that tag in the message.
        if ("layout/item_camera_0".equals(view.getTag())) {
            return new ItemCameraBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
