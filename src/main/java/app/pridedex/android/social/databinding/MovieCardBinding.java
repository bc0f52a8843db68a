/*
 * Binds a movie card: a ConstraintLayout root containing CardViews for the movie, the cover and
 * two action buttons. It also holds image views for a head avatar, the cover and a date icon, two
 * underline Views, and TextViews for name, rating, person type and star, date and time, cinema and
 * address. Every view except the root is found once in the constructor from the id table and
 * exposed as a public field. The only later state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, all under the instance lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MovieCardBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen ids fill slots 1 to 17, and the constructor reads each slot back by number, so
        // renumbering an entry here means renumbering its read there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_movie, 1);
        sViewsWithIds.put(R.id.tv_movie_name, 2);
        sViewsWithIds.put(R.id.tv_rating, 3);
        sViewsWithIds.put(R.id.underline, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_person_type, 7);
        sViewsWithIds.put(R.id.tv_person_star, 8);
        sViewsWithIds.put(R.id.underline1, 9);
        sViewsWithIds.put(R.id.tv_date_time, 10);
        sViewsWithIds.put(R.id.tv_cinema, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.card_cover, 13);
        sViewsWithIds.put(R.id.iv_cover, 14);
        // The two action ids fbtn_view and fbtn_sign are mapped to the CardView fields viewButton
        // and signButton, not to button widgets.
        sViewsWithIds.put(R.id.fbtn_view, 15);
        sViewsWithIds.put(R.id.fbtn_sign, 16);
        sViewsWithIds.put(R.id.iv_date, 17);
    }
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView cinemaText;
    @NonNull
    public final CardView coverCard;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final ImageView dateIcon;
    @NonNull
    public final SimpleDraweeView headAvatar;
    @NonNull
    public final TextView movieNameText;
    @NonNull
    public final CardView movieCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView personStarText;
    @NonNull
    public final TextView personTypeText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View secondUnderlineView;
    @NonNull
    public final CardView signButton;
    @NonNull
    public final CardView viewButton;
    @NonNull
    public final View underlineView;
    private long mDirtyFlags = -1L;

    public MovieCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots are the root at 0 plus the seventeen ids; iv_date at 17 is the highest read.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addressText = (TextView) bindings[12];
        this.cinemaText = (TextView) bindings[11];
        this.coverCard = (CardView) bindings[13];
        this.coverImage = (SimpleDraweeView) bindings[14];
        this.dateTimeText = (TextView) bindings[10];
        this.dateIcon = (ImageView) bindings[17];
        this.headAvatar = (SimpleDraweeView) bindings[5];
        this.movieNameText = (TextView) bindings[2];
        // card_movie in slot 1 becomes movieCard, while card_cover in slot 13 becomes coverCard.
        this.movieCard = (CardView) bindings[1];
        this.nameText = (TextView) bindings[6];
        this.personStarText = (TextView) bindings[8];
        this.personTypeText = (TextView) bindings[7];
        this.ratingText = (TextView) bindings[3];
        // The root at slot 0 stays private; callers reach it only through the binding's getRoot.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondUnderlineView = (View) bindings[9];
        this.signButton = (CardView) bindings[16];
        this.viewButton = (CardView) bindings[15];
        this.underlineView = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because the layout has no variables whose changes need
            // separate flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no expressions to evaluate, the pass ends after this reset without touching any
            // view.
            mDirtyFlags = 0;
        }
    }
}
