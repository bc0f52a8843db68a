/*
 * Gives typed access to the views of a settings screen: a title bar with cancel and ok texts, rows
 * of labels paired with switches, and one row whose value is a text view. Fifteen ids map to slots
 * 1 to 15. The constructor collects them, with the root in slot 0, and casts each slot to its
 * field. Binding state is one flag under the instance lock: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. There are no variables or
 * observed fields to evaluate.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for privacy settings, with one switch each for system, follow and like; the comment row
 * uses a text view instead.
 */
public class ActivityMessageSettingBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The layout has no include tags, so only the id table below feeds mapBindings.
		sIncludes = null;
		// Slot 0 is the root; the fifteen ids take 1 to 15.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v_title, 1);
		sViewsWithIds.put(R.id.tv_cancel, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_ok, 4);
		sViewsWithIds.put(R.id.tv_system_label, 5);
		sViewsWithIds.put(R.id.tv_system_label_1, 6);
		// The sc_ ids fill the switch fields, e.g. sc_system_allow goes to switchSystemAllow from
		// slot 7.
		sViewsWithIds.put(R.id.sc_system_allow, 7);
		sViewsWithIds.put(R.id.tv_comment_label, 8);
		sViewsWithIds.put(R.id.tv_comment_allow, 9);
		sViewsWithIds.put(R.id.tv_follow_label, 10);
		sViewsWithIds.put(R.id.tv_follow_label_1, 11);
		sViewsWithIds.put(R.id.sc_follow_allow, 12);
		sViewsWithIds.put(R.id.tv_like_label, 13);
		sViewsWithIds.put(R.id.tv_like_label_1, 14);
		sViewsWithIds.put(R.id.sc_like_allow, 15);
	}

	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final SwitchCompat switchFollowAllow;
	@NonNull
	public final SwitchCompat switchLikeAllow;
	@NonNull
	public final SwitchCompat switchSystemAllow;
	@NonNull
	public final TextView tvCancel;
	@NonNull
	public final TextView tvCommentAllow;
	@NonNull
	public final TextView tvCommentLabel;
	@NonNull
	public final TextView tvFollowLabel;
	@NonNull
	public final TextView tvFollowLabel1;
	@NonNull
	public final TextView tvLikeLabel;
	@NonNull
	public final TextView tvLikeLabel1;
	@NonNull
	public final TextView tvOk;
	@NonNull
	public final TextView tvSystemLabel;
	@NonNull
	public final TextView tvSystemLabel1;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final ConstraintLayout vTitle;
	/**
	 * Nonzero means a rebind is pending. It is only touched inside synchronized blocks, so the
	 * set, the read and the reset never overlap.
	 */
	private long dirtyFlags;

	public ActivityMessageSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		// All bits set, so the binding counts as pending until the first executeBindings;
		// invalidateAll at the end narrows it to 1.
		dirtyFlags = -1L;
		// 16 slots cover root plus fifteen ids; raise it with any new id.
		Object[] bindings = mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds);
		rootLayout = (LinearLayout)bindings[0];
		// Root tag cleared so it does not read as a binding tag.
		rootLayout.setTag(null);
		// Slots follow table order, not field order: the follow switch is slot 12, like is 15 and
		// system is 7. Adding or moving an id means updating both the table and these reads, or a
		// cast fails with ClassCastException.
		switchFollowAllow = (SwitchCompat)bindings[12];
		switchLikeAllow = (SwitchCompat)bindings[15];
		switchSystemAllow = (SwitchCompat)bindings[7];
		tvCancel = (TextView)bindings[2];
		tvCommentAllow = (TextView)bindings[9];
		tvCommentLabel = (TextView)bindings[8];
		tvFollowLabel = (TextView)bindings[10];
		tvFollowLabel1 = (TextView)bindings[11];
		tvLikeLabel = (TextView)bindings[13];
		tvLikeLabel1 = (TextView)bindings[14];
		tvOk = (TextView)bindings[4];
		tvSystemLabel = (TextView)bindings[5];
		tvSystemLabel1 = (TextView)bindings[6];
		tvTitle = (TextView)bindings[3];
		// Slot 1 is the ConstraintLayout with id v_title; a different view type there would fail
		// this cast.
		vTitle = (ConstraintLayout)bindings[1];
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Sets the dirty bit and then requestRebind() schedules the rebind.
	 */
	public void invalidateAll() {
		synchronized(this) {
			// A single bit is enough because there are no variables whose changes need separate
			// tracking.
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
		// Returns true for any id without storing anything, since the layout declares no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so the switch has no cases and every change notice
		// is reported as not handled.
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
