/*
 * Maps one inflated layout with thirty identified views, plus its root, onto typed fields: a card,
 * three SimpleDraweeView images, two ImageViews, a toolbar, a RecyclerView, eighteen text views
 * and four plain View fields. The constructor has the base class fill a 31-slot array using the
 * static id table, then casts each slot. Several field names differ from their ids, so the slot
 * index is the link to follow. Nothing is bound to data, so the rest of the class only records
 * whether a rebind is pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class MovieDetailBinding5 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    /**
     * Filled from slot 2, the view with id card_movie_cover. The tv_movie_rating id maps to slot 6
     * and tvMovieRating.
     */
    @NonNull
    public final CardView ratingCard;
    @NonNull
    public final ImageView collectionIcon;
    @NonNull
    public final ImageView heartIcon;
    @NonNull
    public final SimpleDraweeView heartHeadImage;
    @NonNull
    public final SimpleDraweeView ivMovieCover;
    @NonNull
    public final SimpleDraweeView otherHeadImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView cinemaText;
    /**
     * The ids ending in _dec (slots 9, 10, 13, 14, 24 and 27) fill the fields whose names end in
     * DescText.
     */
    @NonNull
    public final TextView cinemaDescText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateStateText;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView dateTimeDescText;
    @NonNull
    public final TextView movieLengthText;
    @NonNull
    public final TextView movieLengthDescText;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvMovieRating;
    @NonNull
    public final TextView tvMovieType;
    @NonNull
    public final TextView movieTypeDescText;
    @NonNull
    public final TextView otherNameText;
    @NonNull
    public final TextView playDateText;
    @NonNull
    public final TextView playDateDescText;
    @NonNull
    public final TextView playPlaceText;
    @NonNull
    public final TextView playPlaceDescText;
    @NonNull
    public final View underline;
    @NonNull
    public final View underline1;
    @NonNull
    public final View underline2;
    @NonNull
    public final View underline3;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Indexes 1 to 30 follow table order, not the order of the fields; for example, the heart
        // views are 17 and 18 and the other head image is 16.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_movie_cover, 2);
        sViewsWithIds.put(R.id.iv_movie_cover, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.iv_collection, 5);
        sViewsWithIds.put(R.id.tv_movie_rating, 6);
        sViewsWithIds.put(R.id.tv_movie_type, 7);
        sViewsWithIds.put(R.id.tv_movie_length, 8);
        sViewsWithIds.put(R.id.tv_movie_type_dec, 9);
        sViewsWithIds.put(R.id.tv_movie_length_dec, 10);
        sViewsWithIds.put(R.id.tv_play_date, 11);
        sViewsWithIds.put(R.id.tv_play_place, 12);
        sViewsWithIds.put(R.id.tv_play_date_dec, 13);
        sViewsWithIds.put(R.id.tv_play_place_dec, 14);
        sViewsWithIds.put(R.id.underline, 15);
        sViewsWithIds.put(R.id.iv_other_head, 16);
        sViewsWithIds.put(R.id.iv_heart, 17);
        sViewsWithIds.put(R.id.iv_heart_head, 18);
        sViewsWithIds.put(R.id.tv_other_name, 19);
        sViewsWithIds.put(R.id.tv_date_state, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.underline1, 23);
        sViewsWithIds.put(R.id.tv_date_time_dec, 24);
        sViewsWithIds.put(R.id.tv_date_time, 25);
        sViewsWithIds.put(R.id.underline2, 26);
        sViewsWithIds.put(R.id.tv_cinema_dec, 27);
        sViewsWithIds.put(R.id.tv_cinema, 28);
        sViewsWithIds.put(R.id.tv_address, 29);
        sViewsWithIds.put(R.id.underline3, 30);
    }


    public MovieDetailBinding5(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 31 is the 30 table entries plus slot 0 for the root LinearLayout, so adding an id at
        // index 31 needs this count raised to 32.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.ratingCard = (CardView) bindings[2];
        this.collectionIcon = (ImageView) bindings[5];
        this.heartIcon = (ImageView) bindings[17];
        this.heartHeadImage = (SimpleDraweeView) bindings[18];
        this.ivMovieCover = (SimpleDraweeView) bindings[3];
        this.otherHeadImage = (SimpleDraweeView) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag once the array is filled.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[22];
        this.toolbar = (DefaultToolbar) bindings[1];
        this.addressText = (TextView) bindings[29];
        this.cinemaText = (TextView) bindings[28];
        this.cinemaDescText = (TextView) bindings[27];
        this.countText = (TextView) bindings[21];
        this.dateStateText = (TextView) bindings[20];
        this.tvDateTime = (TextView) bindings[25];
        this.dateTimeDescText = (TextView) bindings[24];
        this.movieLengthText = (TextView) bindings[8];
        this.movieLengthDescText = (TextView) bindings[10];
        this.tvMovieName = (TextView) bindings[4];
        this.tvMovieRating = (TextView) bindings[6];
        this.tvMovieType = (TextView) bindings[7];
        this.movieTypeDescText = (TextView) bindings[9];
        this.otherNameText = (TextView) bindings[19];
        this.playDateText = (TextView) bindings[11];
        this.playDateDescText = (TextView) bindings[13];
        this.playPlaceText = (TextView) bindings[12];
        this.playPlaceDescText = (TextView) bindings[14];
        this.underline = (View) bindings[15];
        this.underline1 = (View) bindings[23];
        this.underline2 = (View) bindings[26];
        this.underline3 = (View) bindings[30];

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty with the single bit 1 and schedules a rebind through the base
     * class. The constructor calls it last, so a fresh binding starts with a rebind pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use; after construction it is true until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return (mDirtyFlags != 0L);
        }
    }

    /**
     * Accepts any variable id and value and keeps nothing, returning true so callers see the call
     * as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the constructor passes 0), so this returns false for
     * any id and no field change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no binding expressions, executing bindings updates no view; its only effect is that
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the lock keeps the flag consistent with concurrent
            // invalidateAll calls.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


    }
}
