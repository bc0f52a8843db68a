/*
 * Collects references to nineteen views of a movie selection screen: a movie card, a cinema row,
 * selector rows for cinema, time and gender, a with-friend switch and a confirm control. A static
 * table assigns each id a slot from 1 to 18, mapBindings fills a nineteen-element array from the
 * root, and the constructor casts every slot to its field. The dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings is the only mutable state. It is set to 1 on construction
 * and cleared on each bind pass.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for a movie selection screen with cinema, time and gender choosers, a with-friend switch
 * and a confirm button; no bound variables.
 */
public class ActivityDateCreationBinding extends ViewDataBinding {

    /**
     * No included layouts, so every view comes from this layout's own ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final ConstraintLayout movieInfoButton;
    @NonNull
    public final LinearLayout cinemaSelector;
    @NonNull
    public final LinearLayout genderSelector;
    @NonNull
    public final LinearLayout timeSelector;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final SwitchCompat withFriendSwitch;
    @NonNull
    public final SimpleDraweeView movieCover;
    @NonNull
    public final ImageView placeIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView cinemaText;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView movieNameText;
    @NonNull
    public final TextView cinemaSelectText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout withFriendLayout;

    /**
     * Starts at -1 so a bind counts as pending until invalidateAll and executeBindings run.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers 1 to 18 must match the indexes read in the constructor, with 0 kept for the
        // root.
        sViewsWithIds.put(R.id.toolbar, 1);
        // v_item at slot 2 becomes itemLayout, and btn_movie_info at slot 3 becomes the
        // ConstraintLayout movieInfoButton.
        sViewsWithIds.put(R.id.v_item, 2);
        sViewsWithIds.put(R.id.btn_movie_info, 3);
        // iv_movie_cover at slot 4 is cast to SimpleDraweeView, the Fresco image view, and
        // tv_movie_duration at slot 6 fills durationText.
        sViewsWithIds.put(R.id.iv_movie_cover, 4);
        sViewsWithIds.put(R.id.tv_movie_name, 5);
        sViewsWithIds.put(R.id.tv_movie_duration, 6);
        sViewsWithIds.put(R.id.iv_place, 7);
        sViewsWithIds.put(R.id.tv_cinema, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.btn_select_cinema, 10);
        sViewsWithIds.put(R.id.tv_select_cinema, 11);
        sViewsWithIds.put(R.id.btn_select_time, 12);
        sViewsWithIds.put(R.id.tv_date_time, 13);
        sViewsWithIds.put(R.id.btn_select_gender, 14);
        sViewsWithIds.put(R.id.tv_gender, 15);
        // The with_friend row at 16 is the layout wrapping the switch registered at 17.
        sViewsWithIds.put(R.id.with_friend, 16);
        sViewsWithIds.put(R.id.btn_with_friend, 17);
        // btn_sure at slot 18 is read back as the TextView sureText.
        sViewsWithIds.put(R.id.btn_sure, 18);
    }


    public ActivityDateCreationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The base class is told there are 0 observable local fields.
        super(bindingComponent, root, 0);
        // 19 slots: the root plus eighteen ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.movieInfoButton = (ConstraintLayout) bindings[3];
        // The cinema, time and gender selectors are the button containers at slots 10, 12 and 14,
        // not their text views at 11, 13 and 15.
        this.cinemaSelector = (LinearLayout) bindings[10];
        this.genderSelector = (LinearLayout) bindings[14];
        this.timeSelector = (LinearLayout) bindings[12];
        this.sureText = (TextView) bindings[18];
        // The btn_with_friend id is cast to SwitchCompat, so the layout view must be of that type.
        this.withFriendSwitch = (SwitchCompat) bindings[17];
        // The cover and place icon come from slots 4 and 7, which hold iv_movie_cover and
        // iv_place.
        this.movieCover = (SimpleDraweeView) bindings[4];
        this.placeIcon = (ImageView) bindings[7];
        // The root is private; callers reach it through the binding's root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (DefaultToolbar) bindings[1];
        // Slot 9 (tv_address) and slot 8 (tv_cinema) describe the chosen cinema, while slot 11 is
        // the separate selector label.
        this.addressText = (TextView) bindings[9];
        this.cinemaText = (TextView) bindings[8];
        this.dateTimeText = (TextView) bindings[13];
        this.genderText = (TextView) bindings[15];
        this.durationText = (TextView) bindings[6];
        this.movieNameText = (TextView) bindings[5];
        // tv_select_cinema at slot 11 sits inside the cinema selector container at slot 10.
        this.cinemaSelectText = (TextView) bindings[11];
        this.itemLayout = (LinearLayout) bindings[2];
        // The row at slot 16 and the switch at slot 17 are kept as separate fields, so callers can
        // reach both the container and the switch.
        this.withFriendLayout = (LinearLayout) bindings[16];

        setRootTag(root);
        // The first bind is requested at once because the flags have just been set to 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind request follows the locked write, so the flag is already 1 when it is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the same lock invalidateAll uses, so a later mark is seen as a
            // new pending bind.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


    }
}
