/*
 * View binding for an about screen that has no bound variables. A static table maps thirteen view
 * ids to slots, and the constructor reads those slots into typed fields. invalidateAll sets the
 * flag and requests a rebind, and hasPendingBindings reports it. executeBindings only clears the
 * flag, under the same lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for the about screen; no variables are bound, so it only exposes the views found by id.
 */
public class ActivityAboutMeBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are no included layouts, so null is handed to mapBindings for includes.
		sIncludes = null;
		// Each value is the slot index in the bindings array read by the constructor; index 0 is
		// the root, so ids start at 1.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_back, 1);
		sViewsWithIds.put(R.id.tv_share, 2);
		sViewsWithIds.put(R.id.v_logo, 3);
		sViewsWithIds.put(R.id.tv_app_version, 4);
		sViewsWithIds.put(R.id.v_score, 5);
		sViewsWithIds.put(R.id.tv_score_label, 6);
		sViewsWithIds.put(R.id.v_func, 7);
		sViewsWithIds.put(R.id.tv_func_label, 8);
		sViewsWithIds.put(R.id.v_contact, 9);
		sViewsWithIds.put(R.id.tv_contact_label, 10);
		sViewsWithIds.put(R.id.v_update, 11);
		sViewsWithIds.put(R.id.tv_update_label, 12);
		sViewsWithIds.put(R.id.tv_now_version, 13);
	}

	@NonNull
	public final ImageView ivBack;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final TextView tvAppVersion;
	@NonNull
	public final TextView tvContactLabel;
	@NonNull
	public final TextView tvFuncLabel;
	@NonNull
	public final TextView tvNowVersion;
	@NonNull
	public final TextView tvScoreLabel;
	@NonNull
	public final TextView tvShare;
	@NonNull
	public final TextView tvUpdateLabel;
	@NonNull
	public final ConstraintLayout vContact;
	@NonNull
	public final ConstraintLayout vFunc;
	@NonNull
	public final LinearLayout vLogo;
	@NonNull
	public final ConstraintLayout vScore;
	@NonNull
	public final ConstraintLayout vUpdate;
	/**
	 * Every method that reads or writes this field holds this object's monitor.
	 */
	private long dirtyFlags;

	public ActivityAboutMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		// Starts with every bit dirty until invalidateAll narrows it to the single used bit.
		dirtyFlags = -1L;
		// 14 is the total slot count: the root plus the 13 ids mapped above. It must grow with any
		// added id.
		Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
		// Each cast must match the view type in the layout for that id; a mismatch throws
		// ClassCastException when the binding is built.
		ivBack = (ImageView)bindings[1];
		rootLayout = (LinearLayout)bindings[0];
		// Clears the root's tag so it is not mistaken for a binding tag.
		rootLayout.setTag(null);
		tvAppVersion = (TextView)bindings[4];
		tvContactLabel = (TextView)bindings[10];
		tvFuncLabel = (TextView)bindings[8];
		tvNowVersion = (TextView)bindings[13];
		tvScoreLabel = (TextView)bindings[6];
		tvShare = (TextView)bindings[2];
		tvUpdateLabel = (TextView)bindings[12];
		vContact = (ConstraintLayout)bindings[9];
		vFunc = (ConstraintLayout)bindings[7];
		vLogo = (LinearLayout)bindings[3];
		vScore = (ConstraintLayout)bindings[5];
		vUpdate = (ConstraintLayout)bindings[11];
		// Tags the root with this binding so the binding can be found from the view; this runs
		// only after every field is set.
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Sets the one dirty bit and then asks for a rebind through requestRebind().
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
			// Stays true from construction until executeBindings runs, since both the start value
			// and invalidateAll leave the field nonzero.
			return dirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Reports any variable id as set but stores nothing, since this layout declares no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change is ever handled and the method returns
		// false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Copying and resetting inside the lock means a concurrent invalidateAll either lands
			// before the reset or marks a new pass; the copied value is not read afterwards.
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
	}
}
