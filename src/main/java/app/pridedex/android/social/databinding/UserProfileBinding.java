/*
 * Holds typed references to the nineteen views of a user profile layout whose root is a
 * ScrollView. The views include a ViewPager background wall, the name, chat, follow and edit
 * texts, the type, star, fan and attention texts, two underlines, a tag RecyclerView and a tab bar
 * over a WrapContentHeightViewPager. The constructor maps the view tree into a 19-slot array
 * through the id table, casts each slot to its field and exposes the root itself as
 * rootScrollView. It then tags the root and requests a rebind, and dirtyFlags tracks only whether
 * that rebind has run.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.WrapContentHeightViewPager;

public class UserProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_wall, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_chat, 5);
        sViewsWithIds.put(R.id.tv_follow, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_person_type, 8);
        sViewsWithIds.put(R.id.tv_person_star, 9);
        sViewsWithIds.put(R.id.tv_funs, 10);
        sViewsWithIds.put(R.id.tv_attention, 11);
        sViewsWithIds.put(R.id.underline1, 12);
        sViewsWithIds.put(R.id.tv_sign, 13);
        sViewsWithIds.put(R.id.underline2, 14);
        sViewsWithIds.put(R.id.rv_tags, 15);
        sViewsWithIds.put(R.id.view_tab, 16);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }

    // views
    @NonNull
    public final ViewPager backgroundWall;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvTags;
    /**
     * Slot 0 of the bindings array; the root is kept as a public field, so callers can reach it
     * directly.
     */
    @NonNull
    public final ScrollView rootScrollView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView attention;
    @NonNull
    public final TextView chat;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView follow;
    @NonNull
    public final TextView funs;
    @NonNull
    public final TextView personStar;
    @NonNull
    public final TextView personType;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView username;
    /**
     * The ids underline1 and underline2 are cast only to View, so the cast holds for whatever View
     * subclass the layout uses for them.
     */
    @NonNull
    public final android.view.View firstUnderline;
    @NonNull
    public final android.view.View secondUnderline;
    @NonNull
    public final WrapContentHeightViewPager viewPager;
    @NonNull
    public final android.support.constraint.ConstraintLayout tabView;

    /**
     * Starts nonzero at -1, so hasPendingBindings is true from the start; invalidateAll then sets
     * it to 1, and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is viewPager's slot 18 plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.backgroundWall = (ViewPager) bindings[1];
        this.ivBack = (ImageView) bindings[3];
        this.rvTags = (RecyclerView) bindings[15];
        this.rootScrollView = (ScrollView) bindings[0];
        // The root's tag is cleared once the tree is mapped, and setRootTag below then stores the
        // binding there.
        this.rootScrollView.setTag(null);
        this.tabLayout = (TabLayout) bindings[17];
        this.attention = (TextView) bindings[11];
        this.chat = (TextView) bindings[5];
        this.edit = (TextView) bindings[7];
        this.follow = (TextView) bindings[6];
        this.funs = (TextView) bindings[10];
        this.personStar = (TextView) bindings[9];
        this.personType = (TextView) bindings[8];
        this.sign = (TextView) bindings[13];
        this.tip = (TextView) bindings[2];
        this.username = (TextView) bindings[4];
        this.firstUnderline = (android.view.View) bindings[12];
        this.secondUnderline = (android.view.View) bindings[14];
        this.viewPager = (WrapContentHeightViewPager) bindings[18];
        this.tabView = (android.support.constraint.ConstraintLayout) bindings[16];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
        // No fields are observed, so there is no case, and every call returns false, meaning no
        // rebind.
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
