/*
 * Binds the view_movie_detail_poster layout, giving typed access to its root LinearLayout, a
 * triangle ImageView, a SimpleDraweeView poster and a showing ImageView. The inflate and bind
 * methods lead to a tag check and then to the constructor, which reads the three id-tagged views
 * from a four-slot array built by mapBindings. The layout has no variables or observed fields, so
 * the rebind cycle only sets and clears a dirty flag.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

public class ViewMovieDetailPosterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 go to the three id-tagged views, and slot 0 is the root, hence the array
        // size of 4 in the constructor.
        sViewsWithIds.put(R.id.iv_triangle, 1);
        sViewsWithIds.put(R.id.moviePoster, 2);
        sViewsWithIds.put(R.id.showingIv, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivTriangle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView moviePoster;
    @NonNull
    public final android.widget.ImageView showingIv;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1, which
     * executeBindings later clears.
     */
    private long mDirtyFlags = -1L;

    public ViewMovieDetailPosterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field below is a cast of one slot; for example, R.id.showingIv maps to 3 and is
        // read from bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTriangle = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, so a later bind() on the same view is rejected.
        this.mboundView0.setTag(null);
        this.moviePoster = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.showingIv = (android.widget.ImageView) bindings[3];
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears the pending flags under the lock; with no variables there are no view values to set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable as set without keeping it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @NonNull
    public static ViewMovieDetailPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieDetailPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewMovieDetailPosterBinding>inflate(inflater, R.layout.view_movie_detail_poster, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMovieDetailPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then checks the result through bind().
     */
    @NonNull
    public static ViewMovieDetailPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_movie_detail_poster, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMovieDetailPosterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMovieDetailPosterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including a root already bound, with
        // a RuntimeException naming the tag found.
        if (!"layout/view_movie_detail_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMovieDetailPosterBinding(bindingComponent, view);
    }
}
