/*
 * Exposes four movie filter TextViews and a Guideline inside a ConstraintLayout root. The
 * constructor asks mapBindings for a six-slot array and casts each slot into its field, using the
 * slot numbers given in viewsWithIds. It then attaches the binding to the root and asks for a
 * first pass. invalidateAll, hasPendingBindings and executeBindings coordinate only through
 * dirtyFlags, which each reads or writes under the object's lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for a ConstraintLayout root with four movie filter texts and a guideline.
 */
public class ViewClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Filled once in the static block before any instance exists, and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each value is the slot that the matching field reads in the constructor, for example
        // movieNewText from 1 and guideline from 5.
        viewsWithIds.put(R.id.movieNewTv, 1);
        viewsWithIds.put(R.id.movieDiscount, 2);
        viewsWithIds.put(R.id.movieLimitFree, 3);
        viewsWithIds.put(R.id.movieAll, 4);
        viewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    public final TextView movieAllText;
    @NonNull
    public final TextView movieDiscountText;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView movieNewText;
    //   runtime
    private long dirtyFlags = -1;
    /**
     * Guideline is a ConstraintLayout helper view, exposed here like the texts, so code can read
     * or move it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView movieLimitFreeText;
    public ViewClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // The 0 means no observable fields are tracked, so onFieldChange never needs a case.
        super(bindingComponent, root0, 0);
        // Size 6 is the root plus five id'd views; adding an id needs both a larger size and a new
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root0, 6, includes, viewsWithIds);
        // Throws ClassCastException if the view at the guideline id is not a Guideline.
        this.guideline = (Guideline) bindings[5];
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after collection, and no other view's tag is touched here.
        this.root.setTag(null);
        // movieAllText reads slot 4, the value given to movieAll in the static table. The three
        // texts below follow the same pairing: movieDiscount 2, movieLimitFree 3, movieNewTv 1.
        this.movieAllText = (TextView) bindings[4];
        this.movieDiscountText = (TextView) bindings[2];
        this.movieLimitFreeText = (TextView) bindings[3];
        this.movieNewText = (TextView) bindings[1];
        // The binding is attached to the root before invalidateAll() requests the first pass.
        setRootTag(root0);
        // Replaces the initial -1 with 1, which still counts as pending.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so this always returns false and no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty flags under the lock; nothing is applied because no variables exist.
     */
    @Override
    protected void executeBindings() {
        // Reading and zeroing together under the lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks the binding dirty with bit 1, then calls requestRebind() to schedule the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, because hasPendingBindings compares only against 0.
            this.dirtyFlags = 1;
        }
        // Called outside the lock, after the bit is set.
        requestRebind();
    }

    /**
     * True while any flag is set. The initial -1 keeps it true until the first executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
