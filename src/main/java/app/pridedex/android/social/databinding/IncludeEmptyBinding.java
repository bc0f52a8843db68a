/*
 * Wraps the include_empty layout's root, image view and text view in typed fields, so callers
 * reach them without looking them up by id. A static factory either inflates the layout or checks
 * the tag on an existing view. The constructor then fills the fields from the library's slot array
 * and schedules a rebind. No variables or observable fields are bound, so the dirty flag, guarded
 * by the instance lock, only records whether that one rebind pass has run.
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

public class IncludeEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the image view lands in slot 1 and the text view in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1, so the
     * binding reports pending work from creation until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivEmpty;
    public final TextView tvEmpty;
    public final LinearLayout vEmpty;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }

    public IncludeEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivEmpty = (ImageView) bindings[1];
        this.tvEmpty = (TextView) bindings[2];
        this.vEmpty = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so calling bind again on this same root sees a
        // null tag and throws.
        this.vEmpty.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is accepted, ignored and reported as set.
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
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.include_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.include_empty, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static IncludeEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly layout/include_empty_0 passes; a view from another
        // layout, or one already bound, gets a RuntimeException that names its tag.
        if ("layout/include_empty_0".equals(view.getTag())) {
            return new IncludeEmptyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
