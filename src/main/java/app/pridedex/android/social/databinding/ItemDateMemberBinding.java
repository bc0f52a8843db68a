/*
 * Wraps the item_date_member layout so callers can reach its ten views that carry ids through
 * typed fields instead of repeated lookups. A static factory either inflates the layout or takes
 * an existing view, checks the view's layout tag, and then runs the constructor. The constructor
 * walks the view tree once through mapBindings, using the id-to-slot table built in the static
 * block. The dirty flag word is the only mutable state, and invalidateAll, hasPendingBindings and
 * executeBindings all share it. No variables or observable fields feed it, so a rebind only resets
 * the flag and leaves the views as they are.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemDateMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnFav;
    @NonNull
    public final TextView dateSuccessCount;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final SimpleDraweeView ivUserAvatar;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTa;
    @NonNull
    public final TextView tvUserAddr;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final LinearLayout vTa;
    @NonNull
    public final LinearLayout vUsername;
    /**
     * A nonzero value means a rebind is owed. The constructor sets it to -1, invalidateAll sets it
     * to 1, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags;

    public ItemDateMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 11 sizes the array as slot 0 for the root plus the ten ids in sViewsWithIds.
        // For example, R.id.btn_fav maps to 8, so bindings[8] becomes btnFav.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnFav = (ImageView) bindings[8];
        this.dateSuccessCount = (TextView) bindings[4];
        this.guideline2 = (Guideline) bindings[10];
        this.ivUserAvatar = (SimpleDraweeView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, so setRootTag below is what now links this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.tvDescription = (TextView) bindings[6];
        this.tvTa = (TextView) bindings[9];
        this.tvUserAddr = (TextView) bindings[5];
        this.tvUsername = (TextView) bindings[3];
        this.vTa = (LinearLayout) bindings[7];
        this.vUsername = (LinearLayout) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.v_username, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.date_success_count, 4);
        sViewsWithIds.put(R.id.tv_user_addr, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.v_ta, 7);
        sViewsWithIds.put(R.id.btn_fav, 8);
        sViewsWithIds.put(R.id.tvTa, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets. Repeated calls before the rebind leave the
            // same value.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted while the value is
        // neither stored nor applied.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    protected void executeBindings() {
        // Reads and resets the flags under the same lock invalidateAll takes, so an invalidation
        // cannot slip in between the read and the reset.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemDateMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set app-wide, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDateMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDateMemberBinding) DataBindingUtil.inflate(inflater, R.layout.item_date_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDateMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDateMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent makes LayoutInflater drop the root's layout_ size
        // attributes. The tag check in bind still applies.
        return bind(inflater.inflate(R.layout.item_date_member, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDateMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDateMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails this equals check, and so does a view whose tag is
        // null. Either one falls through to the throw.
        if ("layout/item_date_member_0".equals(view.getTag())) {
            return new ItemDateMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
