/*
 * Provides fields for the fifteen views of a user information layout: background and head images,
 * back, attention and more icons, count, sign and username texts, and a TabLayout over a
 * ViewPager. mapBindings fills a 15-slot array from the view tree using the id-to-slot table. The
 * constructor casts slot 0 to the root LinearLayout and the other slots to their fields, then tags
 * the root and asks for a rebind. dirtyFlags, guarded by the binding's own lock, only marks a
 * pending rebind that executeBindings clears.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class UserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_info, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_attention, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_attention, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.layout_square, 8);
        sViewsWithIds.put(R.id.tv_funs_count, 9);
        sViewsWithIds.put(R.id.tv_attention_count, 10);
        sViewsWithIds.put(R.id.tv_sign, 11);
        sViewsWithIds.put(R.id.view_tab, 12);
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView backgroundImage;
    @NonNull
    public final ImageView attentionIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView headImage;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final android.widget.LinearLayout squareLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView attention;
    @NonNull
    public final TextView attentionCount;
    @NonNull
    public final TextView funsCount;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView username;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final android.support.constraint.ConstraintLayout tabView;

    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the highest slot, viewPager's 14, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backgroundImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // iv_attention is cast to a plain ImageView while iv_head is cast to SimpleDraweeView;
        // each cast must match the type the layout gives that id, or construction fails with
        // ClassCastException.
        this.attentionIcon = (ImageView) bindings[5];
        this.backIcon = (ImageView) bindings[2];
        this.headImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.moreIcon = (ImageView) bindings[7];
        this.squareLayout = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[13];
        this.attention = (TextView) bindings[3];
        this.attentionCount = (TextView) bindings[10];
        this.funsCount = (TextView) bindings[9];
        this.sign = (TextView) bindings[11];
        this.username = (TextView) bindings[6];
        this.viewPager = (ViewPager) bindings[14];
        this.tabView = (android.support.constraint.ConstraintLayout) bindings[12];
        // Stores this binding on the root view only after its tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        // Only bit 0 is used, since there are no variables that would each need a bit of their
        // own.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // the layout declares no variables, so only the dirty flags are reset
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
