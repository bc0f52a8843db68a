/*
 * Maps the views of a layout with a ConstraintLayout root onto typed public fields: a head image
 * and four texts for anchor name, person type, star and attention. The constructor has mapBindings
 * walk the inflated tree into a six-slot array, casts each slot into its final field, links itself
 * to the root and marks itself dirty. No variables or observed fields are declared, so a binding
 * pass only clears the dirty flags, and hasPendingBindings stays true from construction until
 * executeBindings runs.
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

public class AnchorInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each value is the array slot mapBindings fills for that id; slot 0 is reserved for the
        // root, so these five ids need an array of 6.
        viewsWithIds.put(R.id.iv_head, 1);
        viewsWithIds.put(R.id.tv_anchor_name, 2);
        viewsWithIds.put(R.id.tv_person_type, 3);
        viewsWithIds.put(R.id.tv_person_star, 4);
        viewsWithIds.put(R.id.tv_attention, 5);
    }
    // views
    @NonNull
    public final TextView anchorNameText;
    @NonNull
    public final TextView attentionText;
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    private final ConstraintLayout root;
    //   runtime
    private long dirtyFlags = -1;
    @NonNull
    public final TextView personStarText;
    @NonNull
    public final TextView personTypeText;
    public AnchorInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // The trailing 0 is the number of observed fields, which is why onFieldChange handles no
        // case.
        super(bindingComponent, root0, 0);
        Object[] bindings = mapBindings(bindingComponent, root0, 6, includes, viewsWithIds);
        this.headImage = (SimpleDraweeView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is reset to null before setRootTag below links the root to this binding.
        this.root.setTag(null);
        this.anchorNameText = (TextView) bindings[2];
        this.attentionText = (TextView) bindings[5];
        this.personStarText = (TextView) bindings[4];
        this.personTypeText = (TextView) bindings[3];
        // The binding is attached before invalidateAll(), so the scheduled pass refers to this root.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for every id and value.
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
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            // Setting 0 is the whole pass: no view is written, and hasPendingBindings then returns
            // false.
            this.dirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // Both the initial -1 and the 1 from invalidateAll count as pending; only
            // executeBindings sets the flags back to 0.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
