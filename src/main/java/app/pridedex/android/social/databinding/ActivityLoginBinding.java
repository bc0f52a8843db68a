/*
 * Holds references to fifteen views of a phone login screen: the logo, a phone entry row,
 * agreement and policy texts, a login control, tips and three third-party login icons. Ids are
 * assigned slots 1 to 15 in a static table, mapBindings fills a sixteen-element array from the
 * root, and the constructor casts each slot into a field. A locked dirty flag is the only state
 * that changes after construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for the phone login screen, including the third-party login icons; no variables are
 * bound.
 */
public class ActivityLoginBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot 0 is the root, so the fifteen ids take slots 1 to 15.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivLogo, 1);
		sViewsWithIds.put(R.id.llGetPhone, 2);
		sViewsWithIds.put(R.id.tvPhoneBelong, 3);
		sViewsWithIds.put(R.id.etLoginPhone, 4);
		sViewsWithIds.put(R.id.line, 5);
		sViewsWithIds.put(R.id.tvAgree, 6);
		sViewsWithIds.put(R.id.tvProtocol, 7);
		sViewsWithIds.put(R.id.tv_policy, 8);
		sViewsWithIds.put(R.id.btnLogin, 9);
		sViewsWithIds.put(R.id.tvTips, 10);
		sViewsWithIds.put(R.id.tv_other_income, 11);
		sViewsWithIds.put(R.id.llInComes, 12);
		sViewsWithIds.put(R.id.ivWechat, 13);
		// The ivQQ id fills the field named ivQq from slot 14.
		sViewsWithIds.put(R.id.ivQQ, 14);
		sViewsWithIds.put(R.id.ivWeiBo, 15);
	}

	@NonNull
	public final TextView btnLogin;
	@NonNull
	public final EditText etLoginPhone;
	@NonNull
	public final TextView ivLogo;
	@NonNull
	public final ImageView ivQq;
	@NonNull
	public final ImageView ivWechat;
	@NonNull
	public final ImageView ivWeiBo;
	@NonNull
	public final View line;
	@NonNull
	public final LinearLayout llGetPhone;
	@NonNull
	public final LinearLayout llInComes;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final TextView tvAgree;
	@NonNull
	public final TextView tvOtherIncome;
	@NonNull
	public final TextView tvPhoneBelong;
	@NonNull
	public final TextView tvPolicy;
	@NonNull
	public final TextView tvProtocol;
	@NonNull
	public final TextView tvTips;
	/**
	 * Set to -1 in the constructor, then lowered to 1 by invalidateAll.
	 */
	private long dirtyFlags;

	public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		// Marks every bit dirty before the views are resolved.
		dirtyFlags = -1L;
		// 16 slots: root plus fifteen ids. An id past slot 15 would need this raised.
		Object[] bindings = mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds);
		// btnLogin at slot 9 is read back as a TextView, not a Button.
		btnLogin = (TextView)bindings[9];
		etLoginPhone = (EditText)bindings[4];
		// The ivLogo id at slot 1 is cast to TextView, so that view must be a text view in the
		// layout or construction fails.
		ivLogo = (TextView)bindings[1];
		ivQq = (ImageView)bindings[14];
		ivWechat = (ImageView)bindings[13];
		ivWeiBo = (ImageView)bindings[15];
		// The line id at slot 5 is kept as a plain View.
		line = (View)bindings[5];
		// llGetPhone (slot 2) and llInComes (slot 12) are LinearLayout containers.
		llGetPhone = (LinearLayout)bindings[2];
		llInComes = (LinearLayout)bindings[12];
		rootLayout = (ConstraintLayout)bindings[0];
		// Root tag cleared so it is not mistaken for a binding tag.
		rootLayout.setTag(null);
		tvAgree = (TextView)bindings[6];
		// tv_other_income at slot 11 fills tvOtherIncome, and tv_policy at slot 8 fills tvPolicy.
		tvOtherIncome = (TextView)bindings[11];
		tvPhoneBelong = (TextView)bindings[3];
		tvPolicy = (TextView)bindings[8];
		tvProtocol = (TextView)bindings[7];
		tvTips = (TextView)bindings[10];
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Sets the dirty bit, then requestRebind() asks for a rebind.
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		// Requested after the flag is set, outside the lock.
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
		// Nothing is observed, so every change notice returns false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			long dirtyFlags = this.dirtyFlags;
			// The field is zeroed, so hasPendingBindings returns false until the next
			// invalidateAll.
			this.dirtyFlags = 0L;
		}
	}
}
