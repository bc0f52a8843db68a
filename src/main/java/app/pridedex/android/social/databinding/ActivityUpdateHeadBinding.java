/*
 * Resolves seven id-tagged views, three of them image views, plus a LinearLayout root into final
 * fields once in the constructor, taking each array slot from the static id map. The dirty flag is
 * the only mutable state: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for a layout whose root is a LinearLayout; it exposes seven id-tagged views and binds no
 * variables, so executeBindings has nothing to apply.
 */
public class ActivityUpdateHeadBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the slot in the array mapBindings returns; slot 0 is the root, so ids
        // start at 1 and must stay unique and below the array size of 8.
        sViewsWithIds.put(R.id.topbar, 1);
        // Example: view_userinfo maps to 2, so bindings[2] is cast to SimpleDraweeView and stored
        // as userInfoView.
        sViewsWithIds.put(R.id.view_userinfo, 2);
        sViewsWithIds.put(R.id.iv_big_head, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    public final SimpleDraweeView bigHeadImage;
    @NonNull
    public final TextView cancelText;
    /**
     * Field names differ from the ids (headImage reads iv_head from slot 4, bigHeadImage reads
     * iv_big_head from slot 3), so the map and the casts are the only link between them.
     */
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final DefaultToolbar topbar;
    @NonNull
    public final SimpleDraweeView userInfoView;
    /**
     * Private; the same view is the binding's root, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public ActivityUpdateHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable locals, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // The size 8 is one root plus seven id-tagged views; adding a view id needs a new slot
        // here and in the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the layout's view class for that id, or construction throws
        // ClassCastException.
        this.bigHeadImage = (SimpleDraweeView) bindings[3];
        this.headImage = (SimpleDraweeView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on the root view.
        this.rootLayout.setTag(null);
        this.topbar = (DefaultToolbar) bindings[1];
        this.cancelText = (TextView) bindings[7];
        this.nameText = (TextView) bindings[5];
        this.saveText = (TextView) bindings[6];
        this.userInfoView = (SimpleDraweeView) bindings[2];
        // Comes after the tag reset above and stores this binding as the root's tag.
        setRootTag(root);
        // Sets the single dirty bit so the first rebind runs even with no variables.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; the field starts at -1 so hasPendingBindings is true
            // before the first invalidate.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; the scheduled rebind calls executeBindings, which clears the
        // flag.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, and false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so changes to observed fields never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
