/*
 * Exposes the views of a privacy settings layout as fields filled once at construction: a title
 * bar with cancel, title and ok texts, and two SwitchCompat toggles, one of them inside its own
 * ban layout. The id table gives each view its slot in the eight-slot array from mapBindings, with
 * the root LinearLayout at slot 0. After the casts the binding tags the root and requests a
 * rebind; dirtyFlags then only records whether that rebind is still pending, since no data is
 * bound.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class PrivacySettingsBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.sc_attention, 5);
        sViewsWithIds.put(R.id.view_ban, 6);
        sViewsWithIds.put(R.id.sc_ban, 7);
    }

    // views
    @NonNull
    public final android.support.v7.widget.SwitchCompat attentionSwitch;
    @NonNull
    public final android.support.v7.widget.SwitchCompat banSwitch;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView title;
    @NonNull
    public final android.support.constraint.ConstraintLayout titleLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout banLayout;

    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PrivacySettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root at 0 and the seven ids at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Cleared after mapBindings has walked the tree and before setRootTag stores the binding
        // on the same view.
        this.rootLayout.setTag(null);
        this.attentionSwitch = (android.support.v7.widget.SwitchCompat) bindings[5];
        this.banSwitch = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.cancel = (TextView) bindings[2];
        this.ok = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.titleLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.banLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts as pending, including the initial -1.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout declares no variables, so only the dirty flags are reset
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
