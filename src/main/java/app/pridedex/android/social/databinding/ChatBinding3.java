/*
 * Binds one layout whose root is a FrameLayout and exposes four child views by id: a toolbar, a
 * SuperRecyclerView list, an input view and a voice recorder view. mapBindings fills a five-slot
 * array, and the constructor casts each slot into a field. The dirty flag is only set by
 * invalidateAll and cleared by executeBindings, and no data is written into the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

public class ChatBinding3 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.rv_chat, 2);
        sViewsWithIds.put(R.id.view_input_tip, 3);
        sViewsWithIds.put(R.id.voiceRecordView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.malinskiy.superrecyclerview.SuperRecyclerView chatList;
    @NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar topBar;
    @NonNull
    public final app.pridedex.android.social.widget.CustomInputView inputView;
    @NonNull
    public final app.pridedex.android.social.widget.VoiceRecordView voiceRecorder;
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which matches the empty
     * onFieldChange.
     */
    public ChatBinding3(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the root plus four mapped ids. If the size were lower than the highest
        // slot plus one, reading bindings[4] would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatList = (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[2];
        this.topBar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
        // Slot 3 comes from R.id.view_input_tip, and the layout must place a CustomInputView there
        // for the cast to succeed.
        this.inputView = (app.pridedex.android.social.widget.CustomInputView) bindings[3];
        this.voiceRecorder = (app.pridedex.android.social.widget.VoiceRecordView) bindings[4];
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, because the class has no variables.
     */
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

    /**
     * Only resets the flags under the lock, which ends the pending state. The views are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
