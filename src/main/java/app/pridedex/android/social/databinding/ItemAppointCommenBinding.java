/*
 * Exposes the views of the item_appoint_commen layout as typed fields: two drawee images, two
 * icons, a name row, and name, time, address, address detail and date status text. Either bind or
 * inflate yields a view carrying the layout's tag. The constructor resolves eleven slots into
 * fields, clears the root tag and schedules one rebind. Since no expression is bound, the dirty
 * flag guarded by the instance lock is the only state; invalidateAll sets it and executeBindings
 * clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemAppointCommenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final SimpleDraweeView ivHead;
    public final SimpleDraweeView ivPlace;
    public final ImageView ivUserGender;
    public final ImageView ivWithFriend;
    /**
     * Private root in slot 0, whose tag the constructor sets to null.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    public final TextView tvAddress;
    public final TextView tvAddressDetail;
    public final TextView tvDateStatus;
    public final TextView tvName;
    public final TextView tvTime;
    public final LinearLayout vName;

    static {
        // Ten ids map to slots 1 through 10, with the root at slot 0, hence eleven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.v_name, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_user_gender, 4);
        sViewsWithIds.put(R.id.iv_with_friend, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_place, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_address_detail, 9);
        sViewsWithIds.put(R.id.tv_dateStatus, 10);
    }

    public ItemAppointCommenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and returns an array in which slot n holds the
        // view whose id maps to n, so tv_dateStatus at slot 10 becomes tvDateStatus.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivHead = (SimpleDraweeView) bindings[1];
        this.ivPlace = (SimpleDraweeView) bindings[7];
        this.ivUserGender = (ImageView) bindings[4];
        this.ivWithFriend = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[8];
        this.tvAddressDetail = (TextView) bindings[9];
        this.tvDateStatus = (TextView) bindings[10];
        this.tvName = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[6];
        // vName is slot 2 even though it is assigned last; only the slot numbers matter, not the
        // order of assignment.
        this.vName = (LinearLayout) bindings[2];
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, because there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and zeroes the flags in one locked step, so they cannot change between the
            // two.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAppointCommenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppointCommenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAppointCommenBinding) DataBindingUtil.inflate(inflater, R.layout.item_appoint_commen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAppointCommenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppointCommenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then routed through bind for the tag check.
        View view = inflater.inflate(R.layout.item_appoint_commen, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ItemAppointCommenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppointCommenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal layout/item_appoint_commen_0 exactly; any other value, including
        // null, ends in a RuntimeException.
        if ("layout/item_appoint_commen_0".equals(view.getTag())) {
            return new ItemAppointCommenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
