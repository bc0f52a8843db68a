package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Same shape as SimpleTextBinding: the root is the text view, and it is the only slot.
 */
public class SimpleTextViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final TextView textView;

    public SimpleTextViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // One slot, so the root and the text view are the same object.
        final Object[] bindings = mapBindings (bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings [0];
        // The tag is cleared on the root, which is this text view.
        this.textView.setTag (null);
        a (root);
        invalidateFields ();
    }

    public void invalidateFields() {
        synchronized (this) {
            // Sets a single dirty bit, which replaces -1.
            dirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            // Also true for the -1 start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under one lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
