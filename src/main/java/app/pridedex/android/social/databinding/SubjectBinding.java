/*
 * Binds the subject screen: a coordinator root holding a tip area, a tab area, a toolbar and a
 * pager. mapBindings fills nine slots: the root in 0, two container layouts in 1 and 2, the
 * included tip and tab bindings in 3 and 4, and toolbar, tv_title, iv_create_subject and viewPager
 * in 5 to 8. Both included bindings are contained, so invalidateAll, hasPendingBindings and
 * executeBindings reach them, and through SubjectTipBinding they also reach its own included item.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class SubjectBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView ivCreateSubject;
    
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout subjectTipRoot;
    
    /**
     * Inflated from include_subject_tab into slot 4 and typed as SlidingTabBinding.
     */
    @Nullable
    public final SlidingTabBinding subjectTabBinding;
    
    @Nullable
    public final SubjectTipBinding subjectTipBinding;
    
    @NonNull
    public final LinearLayout tabContainer;
    
    @NonNull
    public final ConstraintLayout toolbar;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final ViewPager viewPager;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
        // Includes inside the container in slot 1: include_subject_tip is placed in slot 3.
        sIncludes.setIncludes(
            1,
            new String[] {"include_subject_tip"},
            new int[] {3},
            new int[] {R.layout.include_subject_tip});
        // Includes inside the container in slot 2 (tabContainer): include_subject_tab is placed in
        // slot 4.
        sIncludes.setIncludes(
            2,
            new String[] {"include_subject_tab"},
            new int[] {4},
            new int[] {R.layout.include_subject_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_create_subject, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    public SubjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivCreateSubject = (ImageView) bindings[7];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Slots 1 and 2 have no entry in the id map and are found by their layout tags, which is
        // why both tags are cleared here along with the root's.
        this.subjectTipRoot = (LinearLayout) bindings[1];
        this.subjectTipRoot.setTag(null);
        this.tabContainer = (LinearLayout) bindings[2];
        this.tabContainer.setTag(null);
        this.subjectTabBinding = (SlidingTabBinding) bindings[4];
        setContainedBinding(this.subjectTabBinding);
        this.subjectTipBinding = (SubjectTipBinding) bindings[3];
        setContainedBinding(this.subjectTipBinding);
        this.toolbar = (ConstraintLayout) bindings[5];
        this.tvTitle = (TextView) bindings[6];
        this.viewPager = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 shifted left by the two observable slots passed to super.
            mDirtyFlags = 4;
        }
        // Invalidating the tip binding also invalidates its own included item, so this one call
        // marks three levels dirty before the single scheduled pass.
        subjectTipBinding.invalidateAll();
        subjectTabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flag; pending work in either child, or in the
        // tip's included item, makes the whole screen report pending work.
        if (subjectTipBinding.hasPendingBindings()) {
            return true;
        }
        if (subjectTabBinding.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // The tip binding's pass runs its own included item in turn, so the order is tip, tip
        // item, then tab.
        executeBindingsOn(subjectTipBinding);
        executeBindingsOn(subjectTabBinding);
    }
    
}
