/*
 * Turns the inflated cash screen layout into typed references to its views. A static table gives
 * each of thirteen view ids a slot number. The constructor has the data binding library walk the
 * view tree into an array of fourteen slots and casts each slot into a final field. The static
 * inflate and bind methods are the ways to get an instance; some of them hand the inflating to
 * DataBindingUtil. One dirty bit, always read and written under the instance lock, is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, and the binding
 * writes no view content itself.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ActivityCashBinding extends ViewDataBinding {
        /**
         * Null because no included layouts are bound, so mapBindings creates no nested bindings.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps a view's resource id to its slot in the bindings array; slot 0 is kept for the
         * root, so the numbers here start at 1.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Example: R.id.iv_back gets slot 1, so the view carrying that id lands in bindings[1]
            // and the constructor casts it into ivBack.
            sViewsWithIds.put(R.id.iv_back, 1);
            sViewsWithIds.put(R.id.tv_record, 2);
            sViewsWithIds.put(R.id.tv_cash_title, 3);
            sViewsWithIds.put(R.id.et_cash, 4);
            sViewsWithIds.put(R.id.underline, 5);
            sViewsWithIds.put(R.id.tv_in_balance, 6);
            sViewsWithIds.put(R.id.tv_all_balance, 7);
            sViewsWithIds.put(R.id.tabLayout, 8);
            sViewsWithIds.put(R.id.tv_real_name, 9);
            sViewsWithIds.put(R.id.tv_detail, 10);
            sViewsWithIds.put(R.id.et_bank_card, 11);
            sViewsWithIds.put(R.id.tv_bank, 12);
            sViewsWithIds.put(R.id.tv_submit, 13);
        }
        // views
        @NonNull
        public final EditText etBankCard;
        @NonNull
        public final EditText etCash;
        @NonNull
        public final ImageView ivBack;
        @NonNull
        private final LinearLayout mboundView0;
        @NonNull
        public final TabLayout tabLayout;
        @NonNull
        public final TextView tvAllBalance;
        @NonNull
        public final TextView tvBank;
        @NonNull
        public final TextView tvCashTitle;
        @NonNull
        public final TextView tvDetail;
        @NonNull
        public final TextView tvInBalance;
        @NonNull
        public final TextView tvRealName;
        @NonNull
        public final TextView tvRecord;
        @NonNull
        public final TextView tvSubmit;
        @NonNull
        public final View underline;

        /**
         * Expects root to be this layout's root view still carrying its layout tag; bind checks
         * that tag before calling here.
         */
        public ActivityCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // The 0 tells the base class there are no observable fields to watch, which is why
            // onFieldChange never has anything to handle.
            super(bindingComponent, root, 0);
            // Fourteen slots hold the root at index 0 plus the thirteen ids, so the highest slot,
            // 13 for tv_submit, fits as the last index.
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
            this.etBankCard = (EditText) bindings[11];
            this.etCash = (EditText) bindings[4];
            this.ivBack = (ImageView) bindings[1];
            this.mboundView0 = (LinearLayout) bindings[0];
            // Slot 0 is the root, so this removes its layout tag once mapping is done; a later
            // bind on the same view then fails the tag check.
            this.mboundView0.setTag(null);
            this.tabLayout = (TabLayout) bindings[8];
            this.tvAllBalance = (TextView) bindings[7];
            this.tvBank = (TextView) bindings[12];
            this.tvCashTitle = (TextView) bindings[3];
            this.tvDetail = (TextView) bindings[10];
            this.tvInBalance = (TextView) bindings[6];
            this.tvRealName = (TextView) bindings[9];
            this.tvRecord = (TextView) bindings[2];
            this.tvSubmit = (TextView) bindings[13];
            this.underline = (View) bindings[5];
            // Stores this binding on the root view so the library can look the binding up from the
            // view later.
            setRootTag(root);
            // Sets the one dirty bit and schedules a rebind, so hasPendingBindings reports true
            // until executeBindings has run.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // Asks the library to schedule executeBindings instead of running it inside this call.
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
        public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Falls back to the app-wide default component, which may be null.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates R.layout.activity_cash under root, adds it when
            // attachToRoot is true, and returns the binding for it.
            return DataBindingUtil.<ActivityCashBinding>inflate(inflater, R.layout.activity_cash, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // No parent is passed, so the root's layout_ attributes make no layout params; the
            // fresh view still has its layout tag, so bind accepts it.
            return bind(inflater.inflate(R.layout.activity_cash, null, false), bindingComponent);
        }
        @NonNull
        public static ActivityCashBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Only a root inflated from activity_cash that still carries its layout tag passes;
            // any other tag, including null after an earlier binding cleared it, throws.
            if (!"layout/activity_cash_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityCashBinding(bindingComponent, view);
        }
}
