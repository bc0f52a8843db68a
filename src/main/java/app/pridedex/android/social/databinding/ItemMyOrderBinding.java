/*
 * Keeps the views of a row in public final fields, among them a watch text, two images, and play
 * state, name, type, count, price and rating texts. The static map gives each of thirteen ids a
 * slot from 1 to 13. mapBindings fills a fourteen-entry array from the root's tree, and the
 * constructor casts every slot into its field before calling invalidateAll. The dirty flag is the
 * only changing state; invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the object lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding with no expressions for a movie watch row holding twelve child views.
 */
public class ItemMyOrderBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 hold the child views; slot 0 always holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids are mapped here; the last, tv_movie_rating, takes slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.btn_watch, 2);
        sViewsWithIds.put(R.id.iv_movie, 3);
        sViewsWithIds.put(R.id.tv_play_state, 4);
        sViewsWithIds.put(R.id.tv_movie_name, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.iv_count_movie, 7);
        sViewsWithIds.put(R.id.tv_play_count, 8);
        sViewsWithIds.put(R.id.tv_really_price, 9);
        sViewsWithIds.put(R.id.tv_target_price, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_really_price2, 12);
        sViewsWithIds.put(R.id.tv_movie_rating, 13);
    }
    /**
     * btnWatch is cast to TextView from slot 2, so the btn_watch view must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView btnWatch;
    @NonNull
    public final SimpleDraweeView ivCountMovie;
    @NonNull
    public final SimpleDraweeView ivMovie;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final TextView tvPlayState;
    @NonNull
    public final TextView tvReallyPrice;
    /**
     * tvReallyPrice2 comes from tv_really_price2 at slot 12, separate from tvReallyPrice at slot
     * 9.
     */
    @NonNull
    public final TextView tvReallyPrice2;
    @NonNull
    public final TextView tvTargetPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvMovieRating;
    /**
     * All bits set at start, so hasPendingBindings() returns true before the first execution.
     */
    private long mDirtyFlags = -1;

    public ItemMyOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 means there are no observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // 14 equals the highest slot (13) plus one for the root; adding an id to the map means
        // raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Fields are assigned out of slot order; what matters is that each index matches the map
        // above and each cast matches the view type.
        this.btnWatch = (TextView) bindings[2];
        this.ivCountMovie = (SimpleDraweeView) bindings[7];
        this.ivMovie = (SimpleDraweeView) bindings[3];
        // The root's tag is cleared once its slot has been filled.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvCount = (TextView) bindings[11];
        this.tvMovieName = (TextView) bindings[5];
        this.tvPlayCount = (TextView) bindings[8];
        this.tvPlayState = (TextView) bindings[4];
        this.tvReallyPrice = (TextView) bindings[9];
        this.tvReallyPrice2 = (TextView) bindings[12];
        this.tvTargetPrice = (TextView) bindings[10];
        this.tvTime = (TextView) bindings[1];
        this.tvType = (TextView) bindings[6];
        // Slot 13 is read last; in an array of 14 entries that index is the final valid one.
        this.tvMovieRating = (TextView) bindings[13];
        // Comes after every field is set, so the root is tagged only once the binding is complete.
        setRootTag(root);
        // Replaces the all-bits initial value with 1 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // Guarded by the same lock as executeBindings(), which reads and clears this value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a later rebind outside the lock; that rebind runs executeBindings, which sets
        // the flag to 0.
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called since the bindings were last
     * executed.
     *
     * @return true if pending updates exist.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change returns false and never starts a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Executes bindings; this layout has no expressions, so only the dirty flags are cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Once the flag is reset, hasPendingBindings returns false until invalidateAll sets it
            // again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
