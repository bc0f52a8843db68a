/*
 * Holds typed references to the views of a dialog layout whose root is a ConstraintLayout, found
 * once in the constructor through the data binding runtime. The static table maps five view ids to
 * slots in the array that mapBindings fills, with slot 0 being the root. No variables or
 * observable fields are bound, so a binding pass only clears the dirty state and never writes to a
 * view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class DialogSuccessBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the constructor: btn_close goes to slot 5, so
        // bindings[5] becomes closeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dialog_bg, 1);
        sViewsWithIds.put(R.id.v_space, 2);
        sViewsWithIds.put(R.id.iv_dialog, 3);
        sViewsWithIds.put(R.id.tv_date_success, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView dialogImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View dialogBackground;
    @NonNull
    public final Space spaceView;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass runs.
     */
    private long dirtyFlags = -1;

    public DialogSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers the root plus the five mapped ids, slots 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[5];
        this.dialogImage = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dialogBackground = (View) bindings[1];
        this.spaceView = (Space) bindings[2];
        // Links the root view to this binding, so the runtime can later look the binding up from
        // the view.
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Sets the flag to 1 under the lock, then requestRebind schedules the pass that clears it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
