/*
 * Holds typed references to the toolbar, list and two filter buttons of the date member list
 * screen, found by mapping the inflated layout once in the constructor. The inflate and bind
 * factories end in that constructor, with bind first rejecting a view whose tag does not name this
 * layout. A single dirty-flag field, guarded by a lock on the binding, tracks whether a binding
 * pass is pending. A pass only resets it, since no variables are bound.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ActivityDateMemberListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the four id-bearing views; slot 0 stays free for the ConstraintLayout root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btn_city, 3);
        sViewsWithIds.put(R.id.btn_gender, 4);
    }

    // views
    @NonNull
    public final TextView btnCity;
    @NonNull
    public final TextView btnGender;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar toolbar;

    /**
     * All bits set means pending; the constructor's invalidateAll call replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDateMemberListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: four mapped ids plus the root container in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCity = (TextView) bindings[3];
        this.btnGender = (TextView) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the layout tag checked by bind, so the view cannot be bound a second time
        // through bind.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolbar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
        setRootTag(root);
        // Called after every field is assigned so a scheduled pass never sees an unset field.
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
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing in this layout is observed; the method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll from another thread either
        // lands before the clear or leaves a fresh bit afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDateMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class for the layout id and can
        // attach the result to root when attachToRoot is true.
        return DataBindingUtil.<ActivityDateMemberListBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_date_member_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDateMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is never attached; the caller adds the root
        // view where needed.
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_date_member_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDateMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateMemberListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched tag, including null on a view already bound, stops construction with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_date_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDateMemberListBinding(bindingComponent, view);
    }
}
