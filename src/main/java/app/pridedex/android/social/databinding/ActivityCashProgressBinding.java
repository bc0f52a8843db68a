/*
 * Turns the inflated cash progress layout into typed references to twenty-seven of its views plus
 * the root. A static table assigns each id a slot. The constructor lets the data binding library
 * fill a twenty-eight slot array from the view tree and casts every slot into a final field,
 * including a ConstraintLayout top bar and two plain View lines. The inflate and bind helpers are
 * how an instance is made. A single dirty bit, guarded by the instance lock, is the only state the
 * binding tracks: invalidateAll sets it, hasPendingBindings reports it, executeBindings clears it,
 * and no view content is written here.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ActivityCashProgressBinding extends ViewDataBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // The top bar gets slot 1 and the back arrow slot 2, so ivBack reads bindings[2] even
            // though it sits inside topbar.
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
            // Example: R.id.shenhetongguo is slot 15, so the view with that id becomes
            // bindings[15] and then the shenhetongguo field.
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
            // The last id takes slot 27, which sets the array size of 28 used in the constructor.
            sViewsWithIds.put(R.id.tv_apply_cash_time, 27);
        }
        // views
        @NonNull
        public final ImageView ivApply;
        @NonNull
        public final ImageView ivBack;
        @NonNull
        public final ImageView ivCash;
        @NonNull
        public final ImageView ivPass;
        @NonNull
        public final View line1;
        @NonNull
        public final View line2;
        @NonNull
        private final LinearLayout mboundView0;
        @NonNull
        public final TextView shenhetongguo;
        @NonNull
        public final TextView shenhetongguoDec;
        @NonNull
        public final TextView shouxufei;
        @NonNull
        public final android.support.constraint.ConstraintLayout topbar;
        @NonNull
        public final TextView tvApply;
        @NonNull
        public final TextView tvApplyCashTime;
        @NonNull
        public final TextView tvApplyTime;
        @NonNull
        public final TextView tvBalance;
        @NonNull
        public final TextView tvCash;
        @NonNull
        public final TextView tvCashBalance;
        @NonNull
        public final TextView tvCashBalanceTitle;
        @NonNull
        public final TextView tvCashInfo;
        @NonNull
        public final TextView tvCashOwner;
        @NonNull
        public final TextView tvCashOwnerDetail;
        @NonNull
        public final TextView tvCashTime;
        @NonNull
        public final TextView tvCashTimeTitle;
        @NonNull
        public final TextView tvCashType;
        @NonNull
        public final TextView tvCashTypeDetail;
        @NonNull
        public final TextView tvPass;
        @NonNull
        public final TextView tvPassTime;
        @NonNull
        public final View underline;

        /**
         * The view passed in must be this layout's root with its layout tag still set; bind checks
         * that before constructing.
         */
        public ActivityCashProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Zero observable fields are registered, matching onFieldChange, which always returns
            // false.
            super(bindingComponent, root, 0);
            // Twenty-eight slots: index 0 for the root and 1 to 27 for the mapped ids; a smaller
            // size could not hold slot 27.
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
            this.ivApply = (ImageView) bindings[3];
            this.ivBack = (ImageView) bindings[2];
            this.ivCash = (ImageView) bindings[10];
            this.ivPass = (ImageView) bindings[7];
            this.line1 = (View) bindings[6];
            this.line2 = (View) bindings[11];
            // Index 0 is the root LinearLayout, kept privately since no public field exposes it.
            this.mboundView0 = (LinearLayout) bindings[0];
            // Clears the root's layout tag after mapping, so calling bind again on this same view
            // fails its tag check.
            this.mboundView0.setTag(null);
            this.shenhetongguo = (TextView) bindings[15];
            this.shenhetongguoDec = (TextView) bindings[16];
            this.shouxufei = (TextView) bindings[20];
            // The top bar is a ConstraintLayout, so this cast depends on the layout keeping that
            // view type under R.id.topbar.
            this.topbar = (android.support.constraint.ConstraintLayout) bindings[1];
            this.tvApply = (TextView) bindings[4];
            this.tvApplyCashTime = (TextView) bindings[27];
            this.tvApplyTime = (TextView) bindings[5];
            this.tvBalance = (TextView) bindings[21];
            this.tvCash = (TextView) bindings[12];
            this.tvCashBalance = (TextView) bindings[19];
            this.tvCashBalanceTitle = (TextView) bindings[18];
            this.tvCashInfo = (TextView) bindings[17];
            this.tvCashOwner = (TextView) bindings[23];
            this.tvCashOwnerDetail = (TextView) bindings[22];
            this.tvCashTime = (TextView) bindings[13];
            this.tvCashTimeTitle = (TextView) bindings[26];
            this.tvCashType = (TextView) bindings[25];
            this.tvCashTypeDetail = (TextView) bindings[24];
            this.tvPass = (TextView) bindings[8];
            this.tvPassTime = (TextView) bindings[9];
            this.underline = (View) bindings[14];
            // Attaches this binding to the root so the library can find it from the view.
            setRootTag(root);
            // Raises the dirty bit and schedules a rebind; until executeBindings runs,
            // hasPendingBindings returns true.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // The field starts with every bit set, but the constructor's call here narrows it to
            // 0x1 before anything reads it.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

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
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/

        @NonNull
        public static ActivityCashProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the default component set for the app, which can be null.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // Delegates to DataBindingUtil with R.layout.activity_cash_progress; when attachToRoot
            // is true the inflated view is added to root.
            return DataBindingUtil.<ActivityCashProgressBinding>inflate(inflater, R.layout.activity_cash_progress, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityCashProgressBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent, so the root gets no layout params from its layout_
            // attributes, then binds through the tag check.
            return bind(inflater.inflate(R.layout.activity_cash_progress, null, false), bindingComponent);
        }
        @NonNull
        public static ActivityCashProgressBinding bind(@NonNull View view) {
            // Same as the two-argument bind using the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Throws unless the tag is exactly the one this layout puts on its root; a null tag,
            // such as after a previous bind, also throws.
            if (!"layout/activity_cash_progress_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityCashProgressBinding(bindingComponent, view);
        }
}
