/*
 * Exposes a LottieAnimationView and a loading TextView inside a ConstraintLayout root. The
 * constructor fills a three-slot array with mapBindings, casts each slot into its field and stores
 * the root. It then attaches itself and requests a pass. dirtyFlags is the only shared state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each under the
 * object's lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a ConstraintLayout root holding a Lottie animation view and a loading label.
 */
public class ViewLoadingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 feeds loadingText and slot 2 feeds animationView.
        viewsWithIds.put(R.id.tv_loading, 1);
        viewsWithIds.put(R.id.animation_view, 2);
    }
    // views
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView loadingText;
    /**
     * Kept private, so callers reach only the two id'd views through this binding.
     */
    @NonNull
    private final ConstraintLayout root;
    //   runtime
    private long dirtyFlags = -1;
    public ViewLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // Passing 0 means no observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root0, 0);
        // Size 3 is the root plus two id'd views, and the highest slot used is 2.
        Object[] bindings = mapBindings(bindingComponent, root0, 3, includes, viewsWithIds);
        // Throws ClassCastException if the view at animation_view is not a LottieAnimationView.
        this.animationView = (LottieAnimationView) bindings[2];
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is reset after mapping.
        this.root.setTag(null);
        this.loadingText = (TextView) bindings[1];
        // Attaching the binding to the root lets it be looked up from that view later.
        setRootTag(root0);
        // Runs last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so field changes are ignored and false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags while holding the lock; nothing is bound.
     */
    @Override
    protected void executeBindings() {
        // The read and the reset form one locked step, so a later invalidateAll keeps its bit.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Flags the binding as dirty and schedules a pass through requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Issued after the lock is released.
        requestRebind();
    }

    /**
     * True when any dirty bit is set. The starting -1 counts as dirty.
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
