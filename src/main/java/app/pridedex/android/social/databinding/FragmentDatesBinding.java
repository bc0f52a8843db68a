/*
 * Wraps the fragment_dates layout, exposing its RefreshableRecyclerView and a SimpleDraweeView
 * named building under a private ConstraintLayout root. The inflate overloads reach either
 * DataBindingUtil or bind, and bind checks the root's marker tag. The constructors map the tree
 * into a three-slot array and copy it into final fields. The dirty mask, set by invalidateAll and
 * cleared by executeBindings, is the only state that changes afterwards.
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

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class FragmentDatesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // recyclerView takes slot 1 and building slot 2, and the private constructor reads them
        // back by those indexes, so a change to one side must be matched on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.building, 2);
    }
    @NonNull
    public final SimpleDraweeView building;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RefreshableRecyclerView recyclerView;

    public FragmentDatesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two listed views at 1 and 2. A view not found under
        // root leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.building = (SimpleDraweeView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Empties the root's marker tag so setRootTag can attach this binding to the view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshableRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the mask to 0x1 under the lock and asks the base class to schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Non-zero mask means a rebind is still scheduled; executeBindings is the only place that
        // resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true, and the variableId and value are discarded.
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
    @NonNull
    public static FragmentDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the matching binding.
        return DataBindingUtil.<FragmentDatesBinding>inflate(inflater, R.layout.fragment_dates, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_dates, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDatesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_dates_0 is accepted. Any other tag, or none, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/fragment_dates_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDatesBinding(bindingComponent, view);
    }
}
