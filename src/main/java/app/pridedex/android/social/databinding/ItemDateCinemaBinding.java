/*
 * Binds a cinema row: a place icon, name, address and distance texts, three tag texts and a
 * guideline, under a ConstraintLayout root. The static table puts eight ids in slots 1 to 8. The
 * constructor maps them into a nine-slot array, casts each one, tags the root and invalidates.
 * There are no variables or observed fields, so the only state is the dirty flag. invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it, each under the instance
 * lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ItemDateCinemaBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_place, 1);
        sViewsWithIds.put(R.id.tv_cinema, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.tag1, 6);
        sViewsWithIds.put(R.id.tag2, 7);
        sViewsWithIds.put(R.id.tag3, 8);
    }
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCinema;
    @NonNull
    public final TextView tvDistance;
    /**
     * Comes from the guideline2 id, which is exposed under this shorter field name.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView placeIcon;
    /**
     * Private; outside code reaches the root view through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tag1Text;
    @NonNull
    public final TextView tag2Text;
    @NonNull
    public final TextView tag3Text;
    /**
     * Starts with all bits set, so the row is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ItemDateCinemaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, because nothing is observed.
        super(bindingComponent, root, 0);
        // The count of 9 is the root plus the eight ids at indices 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.tvAddress = (TextView) bindings[3];
        this.tvCinema = (TextView) bindings[2];
        this.tvDistance = (TextView) bindings[4];
        // guideline2 at 5 must be a Guideline in the layout for this cast to succeed.
        this.guideline = (Guideline) bindings[5];
        this.placeIcon = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared so the root is not treated as an unbound view.
        this.rootLayout.setTag(null);
        // tag1, tag2 and tag3 sit at 6, 7 and 8; the field names depend on that order in
        // sViewsWithIds.
        this.tag1Text = (TextView) bindings[6];
        this.tag2Text = (TextView) bindings[7];
        this.tag3Text = (TextView) bindings[8];
        // Records this binding on the root view so the root can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting the bit before e runs means c reports pending work until b clears it.
            mDirtyFlags = 0x1L;
        }
        // Queues a later executeBindings pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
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
        // With no field ids registered, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock so updates racing with this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
