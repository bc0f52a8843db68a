/*
 * Holds these views in public final fields: an avatar image, a tip anchor with its text, and
 * header, username, description and attention texts. The static map ties each id to a slot. The
 * constructor lets mapBindings fill an eight-entry array from the root's tree, casts each slot
 * into a field and then calls invalidateAll. A single dirty flag, shared under the object lock by
 * invalidateAll, hasPendingBindings and executeBindings, is the only state that changes after
 * construction.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding with no expressions for a user header layout; the views are found once and kept in final
 * fields.
 */
public class ItemMyAttentionBinding extends ViewDataBinding  {

    /**
     * Null since no layouts are included, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot map; slot 0 is the root, so ids take slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tip_anchor, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_attention, 7);
    }
    /**
     * Field names differ from the ids; avatar comes from iv_head at slot 2.
     */
    @NonNull
    public final SimpleDraweeView avatar;
    /**
     * The root stays private, so callers only reach the named child views.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Filled from tip_anchor at slot 3 and cast to LinearLayout, so that view must be one.
     */
    @NonNull
    public final LinearLayout tipAnchor;
    @NonNull
    public final TextView attentionText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView usernameText;
    /**
     * -1 sets every bit, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1;

    public ItemMyAttentionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 passed here is the count of observed local fields, none for this layout.
        super(bindingComponent, root, 0);
        // 8 slots cover the root at 0 plus the seven ids mapped above; this count must track the
        // highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Casts follow the slot numbers in sViewsWithIds, not the field order; each type must
        // match its layout view.
        this.avatar = (SimpleDraweeView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag once slot 0 has been read.
        this.root.setTag(null);
        this.tipAnchor = (LinearLayout) bindings[3];
        // attentionText is slot 7, the highest one, which is why the array needs eight entries.
        this.attentionText = (TextView) bindings[7];
        this.descriptionText = (TextView) bindings[6];
        this.headerText = (TextView) bindings[1];
        this.tipText = (TextView) bindings[4];
        this.usernameText = (TextView) bindings[5];
        // Called after all fields are set so the root is tagged only for a complete binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings(), so a flag set here is not lost to a clear happening
        // at the same time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind that reaches executeBindings and resets the flag; it runs after the
        // lock is released.
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called since the bindings were last
     * executed.
     *
     * @return true if pending updates exist.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Nothing is observed, so no case exists and every change returns false without a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Executes bindings; this layout has no expressions, so only the dirty flags are cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
