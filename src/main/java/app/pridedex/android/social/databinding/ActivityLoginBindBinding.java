/*
 * Resolves seven views of a screen with a top bar, a title, a framed list area and a side index
 * bar from one inflated root. Ids map to slots 1 to 6 and are cast into public fields in the
 * constructor. After that, only the locked dirty flag changes: it is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.sidebar.HintSideBar;

/**
 * Binding for a list screen with an indexed side bar, holding view references only.
 */
public class ActivityLoginBindBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Built once in the static block.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot 0 is the root; the six ids here take slots 1 to 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topbar, 1);
		sViewsWithIds.put(R.id.iv_back, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.content, 4);
		sViewsWithIds.put(R.id.layout_recyclerView, 5);
		// The field named recyclerView is filled from slot 5, the layout_recyclerView id.
		sViewsWithIds.put(R.id.hintSideBar, 6);
	}

	@NonNull
	public final FrameLayout content;
	@NonNull
	public final HintSideBar hintSideBar;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final ConstraintLayout topBar;
	@NonNull
	public final TextView tvTitle;
	/**
	 * Has no initializer; the constructor sets it to -1 right after super.
	 */
	private long dirtyFlags;

	public ActivityLoginBindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		// The -1 marks every bit dirty until invalidateAll sets the flag to 1.
		dirtyFlags = -1L;
		// 7 slots match the root plus six ids; raise it together with the table.
		Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
		// content at slot 4 must be a FrameLayout, and hintSideBar at slot 6 a HintSideBar.
		content = (FrameLayout)bindings[4];
		hintSideBar = (HintSideBar)bindings[6];
		ivBack = (ImageView)bindings[2];
		recyclerView = (RecyclerView)bindings[5];
		rootLayout = (LinearLayout)bindings[0];
		// Clearing the root tag stops it being read as a binding tag.
		rootLayout.setTag(null);
		// The topbar id at slot 1 is read back as the ConstraintLayout topBar.
		topBar = (ConstraintLayout)bindings[1];
		tvTitle = (TextView)bindings[3];
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Sets the dirty bit and requests a rebind via requestRebind().
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		// Called outside the synchronized block.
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No cases, because the binding observes nothing.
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
