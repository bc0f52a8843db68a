/*
 * Binds the home top bar layout and gives callers a nested ConstraintLayout bar, two ImageView
 * icons, a StackLayout and a SimpleDraweeView. mapBindings locates the views once from the
 * id-to-slot table, and the constructor casts them and never reassigns them. The class sets no
 * view properties. Its methods only keep the dirty flag that tells the runtime whether a pass is
 * pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fashare.stack_layout.StackLayout;

public class HomeTopBarBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_new, 2);
        sViewsWithIds.put(R.id.iv_set, 3);
        // The StackLayout field is filled from the view with id recyclerView, slot 4; if that id
        // names a view of another type, the cast in the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.building, 5);
    }

    @NonNull
    public final SimpleDraweeView buildingView;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final StackLayout stackLayout;
    @NonNull
    public final ImageView newImage;
    @NonNull
    public final ImageView settingsImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public HomeTopBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 spans slots 0 to 5: the root and the five ids, with building at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buildingView = (SimpleDraweeView) bindings[5];
        this.newImage = (ImageView) bindings[2];
        this.settingsImage = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stackLayout = (StackLayout) bindings[4];
        // topBar is a second ConstraintLayout inside the root, distinct from rootLayout in slot 0.
        this.topBar = (ConstraintLayout) bindings[1];
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings; for example -1 and 1 both differ
        // from 0.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
