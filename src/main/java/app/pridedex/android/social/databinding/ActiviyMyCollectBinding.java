/*
 * Gives typed access to the views of the activiy_my_collect layout: a toolbar, an empty-state
 * container, two list containers and a heading. The inflate overloads either hand off to
 * DataBindingUtil or inflate directly and pass through bind. bind checks the root's marker tag,
 * and the constructors map the tree into a six-slot array that is copied into final fields.
 * mDirtyFlags is the only state that changes afterwards, and clearing it updates no view.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class ActiviyMyCollectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to these ids and slot 0 to the root, which is why mapBindings is asked
        // for six entries. The slot numbers must match the indexes read in the private
        // constructor.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.v_empty, 2);
        sViewsWithIds.put(R.id.movie_list, 3);
        sViewsWithIds.put(R.id.tv_titel_hot, 4);
        sViewsWithIds.put(R.id.movie_hot_list, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout movieHotList;
    @NonNull
    public final FrameLayout movieList;
    @NonNull
    public final DefaultToolbar topbar;
    @NonNull
    public final TextView tvTitelHot;
    @NonNull
    public final LinearLayout vEmpty;

    public ActiviyMyCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and places each matching view at its slot. A listed id that is not
        // present in the tree leaves a null slot, and the matching field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActiviyMyCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root so that setRootTag can attach this binding to the view
        // instead.
        this.mboundView0.setTag(null);
        this.movieHotList = (FrameLayout) bindings[5];
        this.movieList = (FrameLayout) bindings[3];
        this.topbar = (DefaultToolbar) bindings[1];
        this.tvTitelHot = (TextView) bindings[4];
        this.vEmpty = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the mask to 0x1 and requests a rebind, and the base class later runs
        // executeBindings. The lock pairs with the one in executeBindings so the write and the
        // clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true between an invalidateAll and the executeBindings that follows it, since
        // nothing else writes the mask.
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
    @NonNull
    public static ActiviyMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActiviyMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into root, attaching only when attachToRoot is true, and
        // return the matching binding.
        return DataBindingUtil.<ActiviyMyCollectBinding>inflate(inflater, R.layout.activiy_my_collect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActiviyMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActiviyMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then runs the same tag check as a view
        // passed to bind directly.
        return bind(inflater.inflate(R.layout.activiy_my_collect, null, false), bindingComponent);
    }
    @NonNull
    public static ActiviyMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActiviyMyCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly layout/activiy_my_collect_0, null included, by
        // throwing a RuntimeException that quotes the tag it found.
        if (!"layout/activiy_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActiviyMyCollectBinding(bindingComponent, view);
    }
}
