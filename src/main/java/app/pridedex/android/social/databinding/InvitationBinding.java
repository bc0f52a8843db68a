/*
 * Binds the invitation layout's views to typed public fields, with no variables or observable
 * data, so a binding pass only clears a dirty flag. The constructor looks up views through
 * mapBindings using the id-to-slot table from the static block, then marks everything dirty and
 * requests a rebind. hasPendingBindings reads the flag that executeBindings resets.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class InvitationBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Each value is the slot in the bindings array where mapBindings stores the view with that
		// id; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivLogo, 1);
		sViewsWithIds.put(R.id.llGetPhone, 2);
		sViewsWithIds.put(R.id.et_invitation, 3);
		sViewsWithIds.put(R.id.line, 4);
		sViewsWithIds.put(R.id.tvAgree, 5);
		sViewsWithIds.put(R.id.btn_next, 6);
	}

	@NonNull
	public final TextView btnNext;
	@NonNull
	public final EditText etInvitation;
	@NonNull
	public final TextView ivLogo;
	@NonNull
	public final View line;
	@NonNull
	public final LinearLayout llGetPhone;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final TextView tvAgree;
	/**
	 * Bit 0 set means a rebind is pending. It is read and written only while holding this object's
	 * monitor.
	 */
	private long dirtyFlags;

	public InvitationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		dirtyFlags = -1L;
		// Seven slots: the root plus the six ids above. The casts below depend on these indexes,
		// so a change to the table must be matched there.
		Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
		btnNext = (TextView)bindings[6];
		etInvitation = (EditText)bindings[3];
		ivLogo = (TextView)bindings[1];
		line = (View)bindings[4];
		llGetPhone = (LinearLayout)bindings[2];
		rootLayout = (ConstraintLayout)bindings[0];
		rootLayout.setTag(null);
		tvAgree = (TextView)bindings[5];
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Sets the dirty bit, then requestRebind() schedules the rebind.
	 */
	public void invalidateAll() {
		synchronized(this) {
			// The flag is assigned rather than OR-ed in, since 1 is the only bit used.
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
		// No variables are declared, so every id is reported as accepted and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never triggers a rebind.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The flag is read and cleared under the lock, so an invalidateAll that comes after
			// leaves it set for the next pass.
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
	}
}
