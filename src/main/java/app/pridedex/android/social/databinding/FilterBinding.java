/*
 * Turns one inflated layout into typed fields: a toolbar, two RangeSeekBar widgets, seven text
 * views, five plain views and the root, each cast from a fixed slot of a sixteen-slot array. The
 * base class fills that array using the static id table. No data is bound, so the methods after
 * the constructor only track whether a rebind is pending, from the -1 start value through
 * invalidateAll to the reset in executeBindings.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.jaygoo.widget.RangeSeekBar;

public class FilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    /**
     * Public, and filled from slot 0, the root view passed to the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RangeSeekBar ageSeekBar;
    @NonNull
    public final RangeSeekBar distanceSeekBar;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView genderSelectText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final View underline;

    private long mDirtyFlags = -1L;

    static {
        // Slots follow the table order from 1 to 15. The four line ids land in slots 2, 5, 9 and
        // 12, which the constructor stores as divider1 to divider4, and tv_city in slot 8 becomes
        // cityText.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tv_gender, 3);
        sViewsWithIds.put(R.id.tv_select_gender, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.seekbar_age, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.seekbar_distance, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.underline, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
    }


    public FilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the 15 table entries plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.divider1 = (View) bindings[2];
        this.divider2 = (View) bindings[5];
        this.divider3 = (View) bindings[9];
        this.divider4 = (View) bindings[12];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.rootLayout.setTag(null);
        this.ageSeekBar = (RangeSeekBar) bindings[7];
        this.distanceSeekBar = (RangeSeekBar) bindings[11];
        this.toolbar = (DefaultToolbar) bindings[1];
        this.ageText = (TextView) bindings[6];
        this.cityText = (TextView) bindings[8];
        this.distanceText = (TextView) bindings[10];
        this.genderText = (TextView) bindings[3];
        this.genderSelectText = (TextView) bindings[4];
        this.submitText = (TextView) bindings[15];
        this.typeText = (TextView) bindings[13];
        this.underline = (View) bindings[14];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, as the flag goes from -1 to 1 to
        // 0.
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
        // The constructor registers 0 observable fields with the base class, so the switch has no
        // case to match and the method returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


    }
}
