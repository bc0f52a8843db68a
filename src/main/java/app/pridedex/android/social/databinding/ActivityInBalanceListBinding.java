/*
 * Gives typed access to a wallet screen: a header with back and date icons, a balance panel with
 * in, out, cash and user figures, a detail label and a refreshable list. Ten ids are mapped to
 * slots, resolved once from the root by mapBindings, and cast into public fields. The dirty flag,
 * guarded by the object lock, is set by invalidateAll and cleared by executeBindings. No values
 * are ever written into the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

/**
 * Binding for the wallet screen; it holds view references only and binds no variables.
 */
public class ActivityInBalanceListBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Filled in the static block below, before any instance exists.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Values are slots in the bindings array; slot 0 is the root, so the ten ids take 1 to 10.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topbar, 1);
		sViewsWithIds.put(R.id.ic_back, 2);
		sViewsWithIds.put(R.id.ic_select_date, 3);
		sViewsWithIds.put(R.id.view_balance, 4);
		sViewsWithIds.put(R.id.tv_in_balance, 5);
		sViewsWithIds.put(R.id.tv_out_balance, 6);
		sViewsWithIds.put(R.id.tv_cash, 7);
		sViewsWithIds.put(R.id.tv_user, 8);
		sViewsWithIds.put(R.id.tv_detail, 9);
		sViewsWithIds.put(R.id.recyclerView, 10);
	}

	@NonNull
	public final ImageView icBack;
	@NonNull
	public final ImageView icSelectDate;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final RefreshableRecyclerView recyclerView;
	@NonNull
	public final ConstraintLayout topBar;
	@NonNull
	public final TextView tvCash;
	@NonNull
	public final TextView tvDetail;
	@NonNull
	public final TextView tvInBalance;
	@NonNull
	public final TextView tvOutBalance;
	@NonNull
	public final TextView tvUser;
	@NonNull
	public final ConstraintLayout viewBalance;
	/**
	 * No initializer; the constructor gives it -1 right after super returns.
	 */
	private long dirtyFlags;

	public ActivityInBalanceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		// Set to -1 so a bind counts as pending until the invalidateAll at the end lowers it to 1.
		dirtyFlags = -1L;
		// 11 slots cover the root plus the ten mapped ids; keep it in step with the table.
		Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
		icBack = (ImageView)bindings[2];
		icSelectDate = (ImageView)bindings[3];
		rootLayout = (ConstraintLayout)bindings[0];
		// Clearing the root tag keeps the view from being read as a binding tag.
		rootLayout.setTag(null);
		// Slot 10 must be a RefreshableRecyclerView, or the cast throws ClassCastException.
		recyclerView = (RefreshableRecyclerView)bindings[10];
		// The topbar id at slot 1 becomes the ConstraintLayout topBar.
		topBar = (ConstraintLayout)bindings[1];
		tvCash = (TextView)bindings[7];
		tvDetail = (TextView)bindings[9];
		tvInBalance = (TextView)bindings[5];
		tvOutBalance = (TextView)bindings[6];
		tvUser = (TextView)bindings[8];
		// view_balance at slot 4 is the container for the balance text views at slots 5 to 8.
		viewBalance = (ConstraintLayout)bindings[4];
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Marks the single dirty bit and requests a rebind via requestRebind().
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		// Requested after the lock is released.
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
		// Nothing is observed, so every change is declined.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			long dirtyFlags = this.dirtyFlags;
			// The local copy shadows the field, and only the field is reset to 0.
			this.dirtyFlags = 0L;
		}
	}
}
