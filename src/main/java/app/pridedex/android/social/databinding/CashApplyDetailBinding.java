/*
 * Gives typed access to the 27 id-bearing views of one layout and to its LinearLayout root, all
 * looked up once in the constructor. The static table turns each view id into a slot of the array
 * that mapBindings fills, and the constructor casts each slot into its field. invalidateAll sets
 * one dirty bit and schedules a rebind, and executeBindings clears that bit. hasPendingBindings
 * reports whether the bit is set. No values are pushed into the views here, so callers set text
 * and images through the public fields.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

public class CashApplyDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no nested layout bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the ids take slots 1 through 27, and the array size passed in the constructor is
     * 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id needs a distinct slot that matches the index read in the constructor. For
        // example, R.id.tv_cash goes to slot 12, and the constructor reads bindings[12] into
        // cashLabel. If two ids shared a slot, one of the fields would get the wrong view.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_apply, 3);
        sViewsWithIds.put(R.id.tv_apply, 4);
        sViewsWithIds.put(R.id.tv_apply_time, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.iv_pass, 7);
        sViewsWithIds.put(R.id.tv_pass, 8);
        sViewsWithIds.put(R.id.tv_pass_time, 9);
        sViewsWithIds.put(R.id.iv_cash, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.tv_cash, 12);
        sViewsWithIds.put(R.id.tv_cash_time, 13);
        sViewsWithIds.put(R.id.underline, 14);
        sViewsWithIds.put(R.id.shenhetongguo, 15);
        sViewsWithIds.put(R.id.shenhetongguo_dec, 16);
        sViewsWithIds.put(R.id.tv_cash_info, 17);
        sViewsWithIds.put(R.id.tv_cash_balance_title, 18);
        sViewsWithIds.put(R.id.tv_cash_balance, 19);
        sViewsWithIds.put(R.id.shouxufei, 20);
        sViewsWithIds.put(R.id.tv_balance, 21);
        sViewsWithIds.put(R.id.tv_cash_owner_detail, 22);
        sViewsWithIds.put(R.id.tv_cash_owner, 23);
        sViewsWithIds.put(R.id.tv_cash_type_detail, 24);
        sViewsWithIds.put(R.id.tv_cash_type, 25);
        sViewsWithIds.put(R.id.tv_cash_time_title, 26);
        sViewsWithIds.put(R.id.tv_apply_cash_time, 27);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivApply;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCash;
    @NonNull
    public final android.widget.ImageView ivPass;
    @NonNull
    public final android.view.View firstLine;
    @NonNull
    public final android.view.View secondLine;
    /**
     * The root view is kept private; callers reach it through the base class's getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusTitle;
    @NonNull
    public final android.widget.TextView statusDesc;
    @NonNull
    public final android.widget.TextView serviceFee;
    @NonNull
    public final android.support.constraint.ConstraintLayout topBar;
    @NonNull
    public final android.widget.TextView applyLabel;
    @NonNull
    public final android.widget.TextView applyCashTime;
    @NonNull
    public final android.widget.TextView applyTime;
    @NonNull
    public final android.widget.TextView balance;
    @NonNull
    public final android.widget.TextView cashLabel;
    @NonNull
    public final android.widget.TextView cashBalance;
    @NonNull
    public final android.widget.TextView cashBalanceTitle;
    @NonNull
    public final android.widget.TextView cashInfo;
    @NonNull
    public final android.widget.TextView cashOwner;
    @NonNull
    public final android.widget.TextView cashOwnerDetail;
    @NonNull
    public final android.widget.TextView cashTime;
    @NonNull
    public final android.widget.TextView cashTimeTitle;
    @NonNull
    public final android.widget.TextView cashType;
    @NonNull
    public final android.widget.TextView cashTypeDetail;
    @NonNull
    public final android.widget.TextView passLabel;
    @NonNull
    public final android.widget.TextView passTime;
    @NonNull
    public final android.view.View underline;
    /**
     * Starts at -1 so every bit reads as dirty before the constructor runs; invalidateAll then
     * narrows it to the single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    /**
     * The third super argument is the number of observed local fields. It is 0 here, which matches
     * onFieldChange having no cases.
     */
    public CashApplyDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 28 is the array size: one slot for the root plus the 27 numbered ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // Each cast needs the view in the layout to be of the declared class, or a
        // ClassCastException is thrown while the binding is built. For example, slot 3 comes from
        // R.id.iv_apply and is read as an ImageView.
        this.ivApply = (android.widget.ImageView) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivCash = (android.widget.ImageView) bindings[10];
        this.ivPass = (android.widget.ImageView) bindings[7];
        this.firstLine = (android.view.View) bindings[6];
        this.secondLine = (android.view.View) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.statusTitle = (android.widget.TextView) bindings[15];
        this.statusDesc = (android.widget.TextView) bindings[16];
        this.serviceFee = (android.widget.TextView) bindings[20];
        this.topBar = (android.support.constraint.ConstraintLayout) bindings[1];
        this.applyLabel = (android.widget.TextView) bindings[4];
        this.applyCashTime = (android.widget.TextView) bindings[27];
        this.applyTime = (android.widget.TextView) bindings[5];
        this.balance = (android.widget.TextView) bindings[21];
        this.cashLabel = (android.widget.TextView) bindings[12];
        this.cashBalance = (android.widget.TextView) bindings[19];
        this.cashBalanceTitle = (android.widget.TextView) bindings[18];
        this.cashInfo = (android.widget.TextView) bindings[17];
        this.cashOwner = (android.widget.TextView) bindings[23];
        this.cashOwnerDetail = (android.widget.TextView) bindings[22];
        this.cashTime = (android.widget.TextView) bindings[13];
        this.cashTimeTitle = (android.widget.TextView) bindings[26];
        this.cashType = (android.widget.TextView) bindings[25];
        this.cashTypeDetail = (android.widget.TextView) bindings[24];
        this.passLabel = (android.widget.TextView) bindings[8];
        this.passTime = (android.widget.TextView) bindings[9];
        this.underline = (android.view.View) bindings[14];
        // Records this binding on the root view, so the data binding lookup helpers can find it
        // from the view later.
        setRootTag(root);
        // Leaves the binding marked dirty and schedules its first rebind pass.
        invalidateAll();
    }
    /**
     * Narrows the flags to the single bit under the lock, then asks the base class to schedule
     * executeBindings. The request is made outside the synchronized block.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true from any invalidateAll until the next executeBindings resets the flags to 0.
     * The read is done under the same lock that executeBindings uses, because writes to a
     * non-volatile long are not guaranteed to be atomic.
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

    /**
     * Returns true for every id and value without storing anything, because the class has no
     * variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no cases, any change notification returns false, and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so hasPendingBindings returns false afterwards.
     * No view is updated, so the views keep what the layout or callers gave them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
