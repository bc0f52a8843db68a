/*
 * Binds a layout with a ConstraintLayout root and eleven id-bearing children. These include an app
 * bar with a back image, a Fresco SimpleDraweeView, several TextViews, a RefreshableRecyclerView
 * and a CustomInputView. mapBindings fills twelve slots, root at 0 and the ids in put order, and
 * the constructor casts each slot into a field. invalidateAll and executeBindings only set and
 * clear one dirty bit. Callers fill the views themselves through the public fields.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

public class PostDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.underline, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        // Slot 7 (tv_praise) becomes praiseText, and slot 8 (tv_content) becomes contentText.
        // Swapping these numbers would swap which TextView each field points at.
        sViewsWithIds.put(R.id.tv_praise, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.input, 11);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout appBar;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final app.pridedex.android.social.widget.CustomInputView inputView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    /**
     * The root is private; callers get it from getRoot() on the base class.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final app.pridedex.android.social.widget.RefreshableRecyclerView commentList;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView praiseText;
    @NonNull
    public final android.widget.TextView subjectText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.view.View underline;
    private long mDirtyFlags = -1L;

    public PostDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 passed to super matches the empty onFieldChange: no fields are observed.
        super(bindingComponent, root, 0);
        // The size 12 is the root plus eleven mapped ids; the highest index read is bindings[11].
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (android.support.constraint.ConstraintLayout) bindings[1];
        this.backButton = (android.widget.ImageView) bindings[2];
        this.inputView = (app.pridedex.android.social.widget.CustomInputView) bindings[11];
        // The layout must use a SimpleDraweeView or a subclass under R.id.iv_head for this cast to
        // pass.
        this.avatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 10 must hold a RefreshableRecyclerView, not a plain RecyclerView, for the cast to
        // succeed.
        this.commentList = (app.pridedex.android.social.widget.RefreshableRecyclerView) bindings[10];
        this.contentText = (android.widget.TextView) bindings[8];
        this.praiseText = (android.widget.TextView) bindings[7];
        this.subjectText = (android.widget.TextView) bindings[3];
        this.timeText = (android.widget.TextView) bindings[9];
        this.usernameText = (android.widget.TextView) bindings[6];
        this.underline = (android.view.View) bindings[4];
        // Records the binding on the root view, so lookups from the view return this object.
        setRootTag(root);
        // Starts dirty and requests the first rebind.
        invalidateAll();
    }
    /**
     * Sets the bit under the lock, then calls requestRebind outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true while the flag left by invalidateAll has not been cleared by executeBindings.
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
     * Returns true for every id without storing the value; the class keeps no variables.
     */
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

    /**
     * Zeroes the flags under the lock; no view value is changed.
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
