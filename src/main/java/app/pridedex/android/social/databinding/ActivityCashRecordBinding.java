/*
 * Binds the cash record layout: its ConstraintLayout root, a top bar, a back arrow and a
 * RefreshableRecyclerView. Three ids map to slots 1 to 3, the constructor has the library collect
 * a four slot array from the tree, and each slot is cast into a final field. The static inflate
 * and bind methods create instances. A dirty bit under the instance lock is set by invalidateAll
 * and cleared by executeBindings, which binds no view content.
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

import app.pridedex.android.social.R;

public class ActivityCashRecordBinding extends ViewDataBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.topbar, 1);
            sViewsWithIds.put(R.id.iv_back, 2);
            // Example: R.id.recyclerView is slot 3, so bindings[3] becomes the recyclerView field.
            sViewsWithIds.put(R.id.recyclerView, 3);
        }
        // views
        @NonNull
        public final ImageView ivBack;
        @NonNull
        private final android.support.constraint.ConstraintLayout mboundView0;
        @NonNull
        public final app.pridedex.android.social.widget.RefreshableRecyclerView recyclerView;
        @NonNull
        public final android.support.constraint.ConstraintLayout topbar;

        public ActivityCashRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
            // Four slots, the root plus three ids; slot 3 is the highest index used.
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
            this.ivBack = (ImageView) bindings[2];
            // Slot 0 is the root, a ConstraintLayout here rather than a LinearLayout.
            this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
            // Drops the root's layout tag so the same view can't pass bind's tag check a second
            // time.
            this.mboundView0.setTag(null);
            this.recyclerView = (app.pridedex.android.social.widget.RefreshableRecyclerView) bindings[3];
            this.topbar = (android.support.constraint.ConstraintLayout) bindings[1];
            // Ties this binding to the root view for later lookup by the library.
            setRootTag(root);
            // Leaves one dirty bit set and a rebind scheduled.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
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
        public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates R.layout.activity_cash_record under root, attaching it when
            // asked, and returns the binding.
            return DataBindingUtil.<ActivityCashRecordBinding>inflate(inflater, R.layout.activity_cash_record, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Null parent means the root's layout_ attributes make no layout params; bind then
            // validates the fresh tag.
            return bind(inflater.inflate(R.layout.activity_cash_record, null, false), bindingComponent);
        }
        @NonNull
        public static ActivityCashRecordBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityCashRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Accepts only a view still tagged as this layout's root; otherwise, a null tag
            // included, it throws.
            if (!"layout/activity_cash_record_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityCashRecordBinding(bindingComponent, view);
        }
}
