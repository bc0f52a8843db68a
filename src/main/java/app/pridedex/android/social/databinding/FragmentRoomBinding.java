/*
 * Binds fragment_room, a ConstraintLayout root holding a RefreshableRecyclerView located by its
 * id. The static factories inflate a view or take one, check its layout tag and build the binding,
 * whose constructor maps both views and marks itself dirty. With no variables and no observed
 * fields, a rebind only resets mDirtyFlags.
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
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class FragmentRoomBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    /**
     * All bits start set, so the binding reads as pending; invalidateAll in the constructor
     * narrows this to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Sends the view with id recyclerView to slot 1 of the bindings array; the root fills slot
        // 0.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root, 1 for the id-mapped list.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Only the root came through a binding tag, so only its tag is cleared; the list keeps
        // whatever tag it has.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshableRecyclerView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with super, so this is never reached with a real field
        // and always reports no change.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses; requestRebind then schedules the pass that
            // clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // answer is true from construction until a rebind pass has run.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRoomBinding>inflate(inflater, R.layout.fragment_room, root, attachToRoot, bindingComponent);
    }

    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root has no parent, so its XML layout parameters are not applied before
        // bind checks it.
        return bind(inflater.inflate(R.layout.fragment_room, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, or is null, fails with a RuntimeException
        // carrying the tag it found.
        if (!"layout/fragment_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentRoomBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is answered true and the value ignored.
        return true;
    }
}
