/*
 * Holds typed references to the views of a tabbed main screen, so callers reach the toolbar,
 * pager, tab strip, guideline, image button and date text without lookups. The static table gives
 * each view id a fixed slot. The constructor lets the data binding library fill an array in that
 * order, then casts each slot to its field. A single dirty flag, guarded by the instance lock, is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings. No variables or
 * observables are bound, so a rebind only resets that flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.NoScrollViewPager;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

import org.sltpaya.tablayout.TabLayoutBuilder;

/**
 * Binding for a tabbed screen with a toolbar, a paged view and a floating image button.
 */
public class ActivityMainBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot 0 is the root; ids take slots 1 to 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		// The tabVp id fills the field named tabViewPager.
		sViewsWithIds.put(R.id.tabVp, 2);
		sViewsWithIds.put(R.id.tabLayout, 3);
		// The guideline1 id fills the field named guideline.
		sViewsWithIds.put(R.id.guideline1, 4);
		sViewsWithIds.put(R.id.fab_create_date, 5);
		sViewsWithIds.put(R.id.tv_date, 6);
	}

	@NonNull
	public final SimpleDraweeView fabCreateDate;
	@NonNull
	public final Guideline guideline;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final TabLayoutBuilder tabLayout;
	@NonNull
	public final NoScrollViewPager tabViewPager;
	@NonNull
	public final DefaultToolbar toolbar;
	@NonNull
	public final TextView tvDate;
	/**
	 * Nonzero means a rebind is pending. Every read and write happens under the instance lock, so
	 * the reset in executeBindings cannot interleave with a read in hasPendingBindings.
	 */
	private long dirtyFlags;

	public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		// All bits set, so a pending check made before the constructor finishes reports true;
		// invalidateAll at the end replaces this with 1.
		dirtyFlags = -1L;
		// 7 slots: root plus six ids; keep in step with the table.
		Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
		// Each cast must match the view type in the layout, or a ClassCastException is thrown
		// here.
		fabCreateDate = (SimpleDraweeView)bindings[5];
		guideline = (Guideline)bindings[4];
		rootLayout = (ConstraintLayout)bindings[0];
		// Root tag cleared so it is not read as a binding tag.
		rootLayout.setTag(null);
		tabLayout = (TabLayoutBuilder)bindings[3];
		tabViewPager = (NoScrollViewPager)bindings[2];
		toolbar = (DefaultToolbar)bindings[1];
		tvDate = (TextView)bindings[6];
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Marks the dirty bit and requests a rebind via requestRebind().
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id and stores nothing, as the layout declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so every change notice falls through and returns
		// false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
	}
}
