/*
 * Data binding for the window_squer_detail layout, holding its root ConstraintLayout, the img_bg
 * image and the tv_close text. The static inflate and bind methods all end in the constructor,
 * which looks up the views and schedules a first rebind. The layout declares no variables or
 * observables, so the dirty-flag bookkeeping only records whether a rebind is pending.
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
import android.widget.TextView;

import app.pridedex.android.social.R;

public class WindowSquerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
    }
    @NonNull
    public final ImageView imgBg;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvClose;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to bit 0.
     */
    private long dirtyFlags = -1;

    public WindowSquerDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, img_bg at 1 and tv_close at 2, following sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgBg = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag stops the view from being bound a second time.
        this.rootLayout.setTag(null);
        this.tvClose = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this layout has, as the flag mapping at the end records.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables, so every id is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * @param localFieldId The id of the field
     * @param observable   The observable object that changed
     * @param fieldId      The id of the field on {@code observable} that changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so that a concurrent invalidateAll is not
        // lost; with no variables there is nothing further to apply.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WindowSquerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowSquerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WindowSquerDetailBinding>inflate(inflater, app.pridedex.android.social.R.layout.window_squer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WindowSquerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowSquerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the layout tag through bind, unlike the other
        // overload, which goes through DataBindingUtil.
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.window_squer_detail, null, false), bindingComponent);
    }
    @NonNull
    public static WindowSquerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowSquerDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from window_squer_detail carries this tag, so a view from any other
        // layout fails here rather than with a cast error.
        if (!"layout/window_squer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowSquerDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
