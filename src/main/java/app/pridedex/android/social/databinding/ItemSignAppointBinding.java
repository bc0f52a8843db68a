/*
 * Binds an appointment item whose LinearLayout root holds an included ItemAppointCommenBinding
 * plus a cover image, a user area and three text views. The constructor fills seven slots from the
 * include table and the id table, attaches the child binding, tags the root and then invalidates
 * both. invalidateAll(), hasPendingBindings() and executeBindings() each act on this binding and
 * then pass on to the child, so one call dirties, checks or runs both. executeBindings() writes no
 * view of its own; it clears this binding's flag and then runs the child's pass.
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
 * Binding for an appointment item: a LinearLayout root, one included user-info layout and five
 * id-mapped views.
 */
public class ItemSignAppointBinding extends ViewDataBinding {

    /**
     * 7 is the slot count, matching the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits at slot 1, and the ids take slots 2 to 6 because slots 0 and 1 are
        // already in use.
        sIncludes.setIncludes(0, new String[]{"item_appoint_commen"}, new int[]{1}, new int[]{R.layout.item_appoint_commen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user, 2);
        sViewsWithIds.put(R.id.iv_movie_cover, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_contact, 6);
    }

    // views
    @NonNull
    public final SimpleDraweeView ivMovieCover;
    /**
     * Created by mapBindings from the included layout and read from slot 1.
     */
    @Nullable
    public final ItemAppointCommenBinding itemAppointCommen;
    /**
     * layoutUser is the ConstraintLayout found by R.id.layout_user in slot 2, separate from the
     * include.
     */
    @NonNull
    public final ConstraintLayout layoutUser;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final LinearLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ItemSignAppointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id is reserved, which is why the dirty bit below is 0x2 and not 0x1.
        super(bindingComponent, root, 1);
        // Seven slots cover the root, the include and the five mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivMovieCover = (SimpleDraweeView) bindings[3];
        this.itemAppointCommen = (ItemAppointCommenBinding) bindings[1];
        // The child is attached so that it rebinds and detaches together with this binding.
        setContainedBinding(this.itemAppointCommen);
        this.layoutUser = (ConstraintLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContact = (TextView) bindings[6];
        this.tvMovieName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        setRootTag(root);
        // Must come after itemAppointCommen is assigned, because invalidateAll() calls into the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, otherwise its views would keep earlier data after a
        // full invalidate.
        itemAppointCommen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's flag is checked first, and the child is asked only when the parent is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true while the child alone still has work pending.
        if (itemAppointCommen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; nothing here passes a variable on to
        // the child.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Although one local field id is reserved, no case exists for it, so a change on it
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Once this is zeroed under the lock, hasPendingBindings() can be true only through
            // the child.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child runs in the same pass, after the parent's own flags are cleared.
        executeBindingsOn(itemAppointCommen);
    }
}
