/*
 * Holds the views of a movie comment item: a cover image and an avatar (both SimpleDraweeView),
 * username and movie name TextViews, an underline View and a RecyclerView, all under a
 * ConstraintLayout root. mapBindings fills seven slots using the static id table. The constructor
 * casts them into fields, then sets the root tag and marks everything dirty. Because the class
 * binds no variables, content for these views, including the RecyclerView's adapter, has to be
 * supplied by whoever holds the binding.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MovieCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cover is slot 1 and the avatar slot 2, so the two SimpleDraweeView fields differ
        // only in which slot they are read from.
        sViewsWithIds.put (R.id.iv_movie_cover, 1);
        sViewsWithIds.put (R.id.iv_head, 2);
        sViewsWithIds.put (R.id.tv_username, 3);
        sViewsWithIds.put (R.id.tv_movie_name, 4);
        sViewsWithIds.put (R.id.underline, 5);
        sViewsWithIds.put (R.id.recyclerView, 6);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView movieNameText;

    @NonNull
    public final TextView usernameText;
    @NonNull
    public final View underline;

    public MovieCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // 7 is one more than the recyclerView slot (6), the highest number in the table.
        final Object[] bindings = mapBindings (bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headImage = (SimpleDraweeView) bindings [2];
        this.coverImage = (SimpleDraweeView) bindings [1];
        this.rootLayout = (ConstraintLayout) bindings [0];
        this.rootLayout.setTag (null);
        this.recyclerView = (RecyclerView) bindings [6];
        this.movieNameText = (TextView) bindings [4];
        this.usernameText = (TextView) bindings [3];
        // The cast is to plain View, so R.id.underline can be any view type without breaking this
        // line.
        this.underline = (View) bindings [5];
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until the
        // scheduled executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // batch finished
    }
}
