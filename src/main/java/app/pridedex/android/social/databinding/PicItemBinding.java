/*
 * Caches the views of a picture item: title, subtitle, a "more" label and an image view, all read
 * from slots filled by a single mapBindings pass over the inflated root. Slot numbers come from
 * the static id table, and the constructor's casts depend on them. A single flag under this
 * object's lock tracks pending rebinds, and executeBindings only clears it.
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

import com.facebook.drawee.view.SimpleDraweeView;

public class PicItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids are registered for slots 1 to 4; the root needs no entry because it always takes
     * slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pic_title, 1);
        sViewsWithIds.put(R.id.pic_subtitle, 2);
        sViewsWithIds.put(R.id.pic_more, 3);
        // The image view pic is at slot 4, the last one. The constructor's array size of 5 has to
        // stay one more than the highest slot.
        sViewsWithIds.put(R.id.pic, 4);
    }

    // views
    @NonNull
    public final SimpleDraweeView pic;
    @NonNull
    public final TextView picMore;
    @NonNull
    public final TextView picSubtitle;
    @NonNull
    public final TextView picTitle;
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public PicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root now that mapping has found it.
        this.rootLayout.setTag(null);
        this.pic = (SimpleDraweeView) bindings[4];
        this.picMore = (TextView) bindings[3];
        this.picSubtitle = (TextView) bindings[2];
        this.picTitle = (TextView) bindings[1];
        // Records this binding on the root view.
        setRootTag(root);
        // Ensures hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables defined, any id is reported as set and the value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen together under the lock. Nothing else runs, so the views keep
            // their caller-set content.
            mDirtyFlags = 0;
        }
    }
}
