/*
 * Binds a picture item layout, giving typed access to its image view. Like the invitation binding,
 * it has no variables, so a pass only clears its dirty flag. The constructor maps the views, marks
 * the binding dirty and requests a rebind.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PictureItemBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The image view gets slot 1; slot 0 is the root layout.
		sViewsWithIds.put(R.id.iv_picture, 1);
	}

	@NonNull
	public final SimpleDraweeView ivPicture;
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	public PictureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		dirtyFlags = -1L;
		// Two slots, the root plus iv_picture, matching the casts below.
		Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
		ivPicture = (SimpleDraweeView)bindings[1];
		rootLayout = (ConstraintLayout)bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Flags the bindings dirty and requests a rebind through requestRebind().
	 */
	public void invalidateAll() {
		synchronized(this) {
			// 1 is the only flag bit, so plain assignment is enough.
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The switch is empty because nothing is observed, so this always returns false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The flag is cleared under the lock; no view is updated afterwards.
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
	}
}
