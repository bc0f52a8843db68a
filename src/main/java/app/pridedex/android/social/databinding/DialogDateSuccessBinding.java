/*
 * Binds the views of the dialog_date_success layout under a ConstraintLayout root: a background
 * view, a spacer, an image, a text and a close image. inflate builds or hands off the view tree,
 * and bind checks its marker tag. The constructors then use mapBindings and the id table to fill a
 * six-slot array that becomes the final fields. The dirty mask is the only state that changes, and
 * clearing it leaves every view untouched.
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
import android.widget.Space;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class DialogDateSuccessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 5 follow this order and slot 0 is the root, so the public constructor
        // asks mapBindings for six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dialog_bg, 1);
        sViewsWithIds.put(R.id.v_space, 2);
        sViewsWithIds.put(R.id.iv_dialog, 3);
        sViewsWithIds.put(R.id.tv_date_success, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView ivDialog;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvDateSuccess;
    /**
     * Typed as a plain View from slot 1, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vDialogBg;
    @NonNull
    public final Space vSpace;

    public DialogDateSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the array by walking root; any listed id that is absent leaves a null slot and
        // therefore a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDateSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.btnClose = (ImageView) bindings[5];
        this.ivDialog = (ImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is emptied so the marker string does not remain once setRootTag stores
        // this binding on the view.
        this.mboundView0.setTag(null);
        this.tvDateSuccess = (TextView) bindings[4];
        this.vDialogBg = (View) bindings[1];
        this.vSpace = (Space) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Narrows the initial all-ones mask to 0x1 and schedules a rebind; the lock matches the
        // one in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True only after invalidateAll and before executeBindings, because those are the only
        // writers of the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts nothing: returns true for any id and any value without keeping either.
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
    public static DialogDateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout into root when one is given, attaching it
        // only if attachToRoot is true.
        return DataBindingUtil.<DialogDateSuccessBinding>inflate(inflater, R.layout.dialog_date_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogDateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent returns a detached view, which then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.dialog_date_success, null, false), bindingComponent);
    }
    @NonNull
    public static DialogDateSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDateSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged with anything but layout/dialog_date_success_0, or with no tag, makes this
        // throw a RuntimeException before any field is cast.
        if (!"layout/dialog_date_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDateSuccessBinding(bindingComponent, view);
    }
}
