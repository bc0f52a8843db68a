/*
 * Resolves thirteen id-tagged views and a ConstraintLayout root into final fields in a single
 * constructor pass, using the static id-to-slot map to pick each array index. After construction
 * the only mutable state is the dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it under the same lock without
 * updating any view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binds the movie ticket layout, a layout that declares no variables, so it only holds references
 * to its views.
 */
public class ActivityOpenRoomBinding extends ViewDataBinding {
    /**
     * Null since the layout has no include tags, so mapBindings resolves no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and only read afterwards, by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot in the bindings array that the view with that id is stored in;
        // slot 0 is the root, so slots start at 1.
        sViewsWithIds.put(R.id.toolbar, 1);
        // Example: the view with id view_touch_movie is placed in bindings[2] and becomes
        // touchMovieLayout.
        sViewsWithIds.put(R.id.view_touch_movie, 2);
        sViewsWithIds.put(R.id.iv_movie, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_movie_price, 6);
        sViewsWithIds.put(R.id.view_select_movie, 7);
        sViewsWithIds.put(R.id.view_play_time, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.cb_service, 11);
        sViewsWithIds.put(R.id.tv_service, 12);
        sViewsWithIds.put(R.id.tv_open_room, 13);
    }

    // views
    @NonNull
    public final android.widget.CheckBox serviceCheckBox;
    /**
     * Field names here differ from the ids (movieImage is iv_movie in slot 3), so the map and the
     * cast lines together are the only link between them.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView movieImage;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView movieName;
    @NonNull
    public final TextView moviePrice;
    @NonNull
    public final TextView openRoom;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView service;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView time;
    @NonNull
    public final android.support.constraint.ConstraintLayout playTimeLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout selectMovieLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout touchMovieLayout;

    /**
     * Starts as -1, so every bit is set and the binding counts as pending before the constructor
     * runs invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Not exposed; the same view is reachable as the binding's root through getRoot().
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityOpenRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable locals, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The count 14 is the root plus the 13 ids mapped above; it must grow whenever an id is
        // added to the map, or the highest slot is out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast must match the view's declared class in the layout, or construction fails with
        // ClassCastException.
        this.serviceCheckBox = (android.widget.CheckBox) bindings[11];
        this.movieImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root tag is cleared here so that setRootTag below can store this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.toolbar = (DefaultToolbar) bindings[1];
        this.movieName = (TextView) bindings[4];
        this.moviePrice = (TextView) bindings[6];
        this.openRoom = (TextView) bindings[13];
        this.price = (TextView) bindings[10];
        this.service = (TextView) bindings[12];
        this.startTime = (TextView) bindings[9];
        this.time = (TextView) bindings[5];
        this.playTimeLayout = (android.support.constraint.ConstraintLayout) bindings[8];
        this.selectMovieLayout = (android.support.constraint.ConstraintLayout) bindings[7];
        this.touchMovieLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        // Must follow clearing the root tag, since it stores this binding as that tag.
        setRootTag(root);
        // Runs last, after every final field is assigned, so a scheduled rebind never sees an
        // unset field.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need bits of their own.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so a rebind it schedules never runs while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending rebind, including the -1 the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId, with any value, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no field changes are observed and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout declares no variables, so only the dirty flags are reset
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a concurrent invalidateAll is either
            // seen here or stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            // After this the flag is 0 and hasPendingBindings returns false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
