/*
 * Binds an appointment layout that includes item_appoint_commen, exposing the nested binding and
 * seven plain views as fields. IncludedLayouts and the id table together tell mapBindings to fill
 * a nine-slot array, with slot 1 holding the nested binding object rather than a view. This
 * binding and the included one work as a pair. invalidateAll marks both dirty, hasPendingBindings
 * asks the included one when this one is clean, and executeBindings hands it to executeBindingsOn
 * after clearing its own flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binds the appointment layout together with the included item_appoint_commen layout. The
 * include's binding sits in slot 1, and the plain views are in slots 2 to 8.
 */
public class ItemLaunchAppointBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 in the constructor, and used by hasPendingBindings, invalidateAll and
     * executeBindings to forward work to the included layout.
     */
    @Nullable
    public final ItemAppointCommenBinding appointCommen;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivMoreMember;
    @NonNull
    public final LinearLayout layout;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvMatch;
    @NonNull
    public final TextView tvNoMember;
    @NonNull
    public final LinearLayout vContactMe;
    /**
     * Nine entries, one for each slot from 0 to 8. Only the root, slot 0, declares an include.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This registers the include under the root, slot 0, at slot 1. Slot 1 is therefore left
        // out of the id map below.
        sIncludes.setIncludes(0, new String[]{"item_appoint_commen"}, new int[]{1}, new int[]{R.layout.item_appoint_commen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.iv_heart, 3);
        sViewsWithIds.put(R.id.tv_match, 4);
        sViewsWithIds.put(R.id.v_contact_me, 5);
        sViewsWithIds.put(R.id.tv_no_member, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.iv_more_member, 8);
    }

    public ItemLaunchAppointBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is 1 here, while the other bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The size 9 is slot 8 plus one. It matches the IncludedLayouts(9) used for sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivHeart = (ImageView) bindings[3];
        this.ivMoreMember = (ImageView) bindings[8];
        this.layout = (LinearLayout) bindings[2];
        // Slot 1 holds a binding object for the included layout, not a view, so it is cast to
        // ItemAppointCommenBinding.
        this.appointCommen = (ItemAppointCommenBinding) bindings[1];
        // The included binding is passed to setContainedBinding() right after it is taken from
        // slot 1, before the other fields are assigned.
        setContainedBinding(this.appointCommen);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.tvMatch = (TextView) bindings[4];
        this.tvNoMember = (TextView) bindings[6];
        this.vContactMe = (LinearLayout) bindings[5];
        // Attaches this binding to the root after all nine slots have been unpacked.
        setRootTag(root);
        // Marking this binding dirty also marks the included binding and asks it to rebind.
        invalidateAll();
    }

    // True while this binding or the included one still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            // A non-zero flag on this binding is enough to answer true. Only when it is clean is
            // the included binding checked.
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        // Runs after this binding's lock is released, so the two checks are separate steps. For
        // example, a flag of 0 here and a pending included binding give true.
        if (!this.appointCommen.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is 2 here, not 1 as in the other bindings. The only check made on it is
            // whether it is non-zero.
            this.mDirtyFlags = 2L;
        }
        // Called outside this binding's lock and before requestRebind, so the included layout is
        // marked dirty whenever this one is.
        this.appointCommen.invalidateAll();
        requestRebind();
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

    // Clears the dirty flags and runs the included binding.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen in one locked step. An invalidateAll on another thread
            // is therefore either consumed here or left pending as 2.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The included binding is handled after this binding's flags have been cleared.
        executeBindingsOn(this.appointCommen);
    }
}
