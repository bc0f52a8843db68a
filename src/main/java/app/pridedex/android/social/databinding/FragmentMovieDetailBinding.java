/*
 * Holds typed references to the twenty-six views of a movie detail screen under a NestedScrollView
 * root. These include a SimpleDraweeView cover, a collection image, a description block, an
 * underline and many texts. The constructor has mapBindings walk the tree once and file each view
 * by the static id map, then casts every slot into a public field, so callers reach views without
 * repeated lookups. The dirtyFlags field, guarded by the object's lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings. The pass writes no view, as no data
 * is bound here.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the movie detail page: a cover image, a description block and many text fields, all
 * id-tagged and none bound to a variable.
 */
public class FragmentMovieDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned once in the static block below, which maps each id to its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a unique slot from 1 to 25 in layout order. Slot 0 is the NestedScrollView
        // root. A new view must take slot 26, and the array size below must then rise to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieCoverDv, 1);
        sViewsWithIds.put(R.id.layout_movie_dec, 2);
        sViewsWithIds.put(R.id.tv_movie_name, 3);
        sViewsWithIds.put(R.id.tv_rating, 4);
        sViewsWithIds.put(R.id.tv_directors, 5);
        sViewsWithIds.put(R.id.tv_actors, 6);
        sViewsWithIds.put(R.id.iv_collection, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_room, 9);
        sViewsWithIds.put(R.id.tv_movie, 10);
        sViewsWithIds.put(R.id.tv_dec_title, 11);
        sViewsWithIds.put(R.id.tv_dec, 12);
        sViewsWithIds.put(R.id.underline, 13);
        sViewsWithIds.put(R.id.tv_production, 14);
        sViewsWithIds.put(R.id.tv_scriptwriters, 15);
        sViewsWithIds.put(R.id.tv_production_title, 16);
        sViewsWithIds.put(R.id.tv_scriptwriters_title, 17);
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.tv_movie_length, 19);
        sViewsWithIds.put(R.id.tv_type_title, 20);
        sViewsWithIds.put(R.id.tv_length_title, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_country, 23);
        sViewsWithIds.put(R.id.tv_time_title, 24);
        // The play count takes slot 25, the highest, which fixes the size at 26.
        sViewsWithIds.put(R.id.tv_play_count, 25);
    }

    @NonNull
    public final ImageView collectionImage;
    @NonNull
    public final LinearLayout movieDecLayout;
    @NonNull
    public final SimpleDraweeView movieCoverView;
    @NonNull
    public final TextView actorsText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView decText;
    @NonNull
    public final TextView decTitleText;
    @NonNull
    public final TextView directorsText;
    @NonNull
    public final TextView lengthTitleText;
    @NonNull
    public final TextView movieText;
    @NonNull
    public final TextView movieLengthText;
    @NonNull
    public final TextView movieNameText;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView productionText;
    @NonNull
    public final TextView productionTitleText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView scriptwritersText;
    @NonNull
    public final TextView scriptwritersTitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView timeTitleText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView typeTitleText;
    @NonNull
    public final View underlineView;
    @NonNull
    private final NestedScrollView scrollRoot;
    /**
     * Starts at -1, all bits set, so a pass is pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentMovieDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // The size must be the highest slot plus one, here 25 + 1 = 26. A smaller value makes the
        // casts below index past the end.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // The casts below must match the slot order in the static map, not the order of the field
        // declarations. Changing one index silently binds the wrong view or throws
        // ClassCastException.
        this.collectionImage = (ImageView) bindings[7];
        // Example: layout_movie_dec was put at slot 2, so bindings[2] must be a LinearLayout.
        this.movieDecLayout = (LinearLayout) bindings[2];
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapping has consumed it.
        this.scrollRoot.setTag(null);
        // The cover is a SimpleDraweeView in slot 1; the cast throws if the layout uses another
        // view class there.
        this.movieCoverView = (SimpleDraweeView) bindings[1];
        this.actorsText = (TextView) bindings[6];
        // tv_country sits at slot 23, near the end, though its field is declared early; the index
        // comes from the map.
        this.countryText = (TextView) bindings[23];
        this.dateText = (TextView) bindings[8];
        this.decText = (TextView) bindings[12];
        this.decTitleText = (TextView) bindings[11];
        this.directorsText = (TextView) bindings[5];
        this.lengthTitleText = (TextView) bindings[21];
        this.movieText = (TextView) bindings[10];
        this.movieLengthText = (TextView) bindings[19];
        this.movieNameText = (TextView) bindings[3];
        // Slot 25 is the last index the 26-entry array allows.
        this.playCountText = (TextView) bindings[25];
        this.productionText = (TextView) bindings[14];
        this.productionTitleText = (TextView) bindings[16];
        this.ratingText = (TextView) bindings[4];
        this.roomText = (TextView) bindings[9];
        this.scriptwritersText = (TextView) bindings[15];
        this.scriptwritersTitleText = (TextView) bindings[17];
        this.timeText = (TextView) bindings[22];
        this.timeTitleText = (TextView) bindings[24];
        this.typeText = (TextView) bindings[18];
        // Title texts such as tv_type_title (slot 20) and tv_length_title (slot 21) are bound like
        // the values; nothing sets their text here.
        this.typeTitleText = (TextView) bindings[20];
        // The underline is a plain View, so any view type declared under that id is accepted.
        this.underlineView = (View) bindings[13];
        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);
        // Sets the dirty bit so the first frame runs a pass.
        this.invalidateAll();
    }

    /**
     * Sets bit 0 and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind runs outside the lock, so the flag is already set when the pass is
        // scheduled.
        requestRebind();
    }

    /**
     * Returns the flag test directly inside the lock. It is true from construction, as dirtyFlags
     * starts at -1, until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Ignores both arguments and returns true for any id, since nothing is bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false; no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The pass only clears the flags and updates no view.
     */
    @Override
    protected void executeBindings() {
        // The local shadows the field, so the field is reached through this.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags atomically, so a later mark starts a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
