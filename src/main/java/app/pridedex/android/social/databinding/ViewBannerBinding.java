/*
 * Exposes a banner image, a title container and a title text inside a ConstraintLayout root. The
 * constructor fills a four-slot array through mapBindings and casts each slot into its field by
 * the slot numbers in viewsWithIds. It then attaches the binding to the root and asks for a pass.
 * The dirty-flag methods share dirtyFlags under the object's lock, and because nothing is bound, a
 * pass only resets it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for a ConstraintLayout root holding a banner image, a title container and a title text.
 */
public class ViewBannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The values 1 to 3 are array slots; banner reads slot 1, titleContainer slot 2 and title
        // slot 3.
        viewsWithIds.put(R.id.bannerDv, 1);
        viewsWithIds.put(R.id.v_title, 2);
        viewsWithIds.put(R.id.titleTv, 3);
    }
    // views
    @NonNull
    public final SimpleDraweeView banner;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView title;
    /**
     * Declared in a different order from the slots, so the field order says nothing about where
     * each view is read.
     */
    @NonNull
    public final LinearLayout titleContainer;
    //   runtime
    private long dirtyFlags = -1;
    public ViewBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // The 0 tells the base class to track no observable fields, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root0, 0);
        // Size 4 covers the root in slot 0 plus the three id'd views, so the largest index of 3
        // fits.
        Object[] bindings = mapBindings(bindingComponent, root0, 4, includes, viewsWithIds);
        // Throws ClassCastException if the view at bannerDv is not a SimpleDraweeView.
        this.banner = (SimpleDraweeView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is in slot 0.
        this.root.setTag(null);
        this.title = (TextView) bindings[3];
        this.titleContainer = (LinearLayout) bindings[2];
        // The binding is attached before the first rebind request.
        setRootTag(root0);
        // invalidateAll replaces the initial -1 with 1; both values count as pending.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, field changes are ignored and false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * This only resets dirtyFlags under the lock, because the layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        // The read and reset happen in one locked step, so an invalidateAll arriving afterward
        // survives to the next pass.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * This sets a single dirty bit and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since hasPendingBindings only tests against 0.
            this.dirtyFlags = 1;
        }
        // Issued after the lock is released.
        requestRebind();
    }

    /**
     * Pending work is reported when dirtyFlags is not 0. The initial -1 counts as dirty.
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
