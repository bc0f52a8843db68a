/*
 * Holds direct references to the views of the activity_wallet_order_detail layout so callers can
 * reach them without repeated view lookups. A static inflate or bind call produces or checks the
 * layout's root view. The public constructor walks that tree through mapBindings using the
 * id-to-slot table, and the private constructor casts each slot into a final field. The only
 * mutable state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the
 * instance lock. No variable or observed field writes to any view, so a rebind changes nothing on
 * screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Every view field is final and filled once in the private constructor, so an instance stays tied
 * to the single view tree it was built from.
 */
public class ActivityWalletOrderDetailBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts to bind, so only the root and the
     * views listed in sViewsWithIds get slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
        // 1 to 25 and the array needs 26 entries. Adding a view means giving it an unused slot
        // here, raising the count passed to mapBindings and reading that slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.ic_select_date, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.view_user, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_movie, 9);
        sViewsWithIds.put(R.id.tv_movie_rating, 10);
        sViewsWithIds.put(R.id.tv_movie_name, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.iv_count_movie, 13);
        sViewsWithIds.put(R.id.tv_play_count, 14);
        sViewsWithIds.put(R.id.tv_really_price, 15);
        sViewsWithIds.put(R.id.tv_target_price, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.tv_orderid, 19);
        sViewsWithIds.put(R.id.tv_creat_time, 20);
        sViewsWithIds.put(R.id.tv_price_time, 21);
        sViewsWithIds.put(R.id.tv_price_type, 22);
        sViewsWithIds.put(R.id.tv_come_in, 23);
        sViewsWithIds.put(R.id.tv_allow_time, 24);
        sViewsWithIds.put(R.id.tv_copy_orderid, 25);
    }
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icSelectDate;
    @NonNull
    public final SimpleDraweeView ivCountMovie;
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final SimpleDraweeView ivMovie;
    /**
     * The root LinearLayout from slot 0; it is private, and callers reach it through getRoot on
     * the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ConstraintLayout topbar;
    @NonNull
    public final TextView tvAllowTime;
    @NonNull
    public final TextView tvComeIn;
    @NonNull
    public final TextView tvCopyOrderid;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCreatTime;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvMovieRating;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderid;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final TextView tvPriceTime;
    @NonNull
    public final TextView tvPriceType;
    @NonNull
    public final TextView tvReallyPrice;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTargetPrice;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final LinearLayout viewUser;

    public ActivityWalletOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores each view whose id appears in sViewsWithIds at that
        // id's slot; 26 is the array length, one more than the highest slot, 25. A view missing
        // from the tree leaves its slot null, so the matching field ends up null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityWalletOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields the base class tracks, which is why
        // onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            );
        this.content = (LinearLayout) bindings[4];
        this.icBack = (ImageView) bindings[2];
        this.icSelectDate = (ImageView) bindings[3];
        this.ivCountMovie = (SimpleDraweeView) bindings[13];
        this.ivHead = (SimpleDraweeView) bindings[7];
        this.ivMovie = (SimpleDraweeView) bindings[9];
        // Slot 0 is the root, and its plain tag holds the marker string that bind checks. Clearing
        // it here leaves the tag free before setRootTag records this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar = (ConstraintLayout) bindings[1];
        this.tvAllowTime = (TextView) bindings[24];
        this.tvComeIn = (TextView) bindings[23];
        this.tvCopyOrderid = (TextView) bindings[25];
        this.tvCount = (TextView) bindings[17];
        this.tvCreatTime = (TextView) bindings[20];
        this.tvMovieName = (TextView) bindings[11];
        this.tvMovieRating = (TextView) bindings[10];
        this.tvName = (TextView) bindings[8];
        this.tvOrderid = (TextView) bindings[19];
        this.tvPlayCount = (TextView) bindings[14];
        this.tvPriceTime = (TextView) bindings[21];
        this.tvPriceType = (TextView) bindings[22];
        this.tvReallyPrice = (TextView) bindings[15];
        this.tvState = (TextView) bindings[5];
        this.tvTargetPrice = (TextView) bindings[16];
        this.tvTotalPrice = (TextView) bindings[18];
        this.tvType = (TextView) bindings[12];
        this.viewUser = (LinearLayout) bindings[6];
        // Records this binding on the root view so DataBindingUtil.getBinding can find it from
        // that view later.
        setRootTag(root);
        // Schedules a first executeBindings pass, which for this class only clears the dirty flag.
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
        // Returns true from any invalidateAll until the next executeBindings, because only those
        // two methods write mDirtyFlags. The read takes the same lock, so it sees either the old
        // value or the cleared value, never a mix.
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
    public static ActivityWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWalletOrderDetailBinding>inflate(inflater, R.layout.activity_wallet_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root element have no parent
        // to resolve against. The new view then passes through bind, which checks its marker tag.
        return bind(inflater.inflate(R.layout.activity_wallet_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalletOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/activity_wallet_order_detail_0, including null, means the view
        // does not match this binding. In that case a RuntimeException naming the found tag is
        // thrown before any field is read.
        if (!"layout/activity_wallet_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletOrderDetailBinding(bindingComponent, view);
    }
}
