/*
 * Holds direct references to the chat input row's views so callers can reach them without lookups.
 * The constructor has mapBindings walk the inflated tree once, filling a ten-slot array in which
 * slot 0 is the root LinearLayout and the ids registered in the static map land in slots 1 to 9;
 * each field is then cast from its slot. No variables or observable fields are declared, so the
 * dirty flag only records whether a rebind pass is owed, and executeBindings just clears it.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChatInputBinding extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout chatInputRoot;
    
    @NonNull
    public final EditText etInput;
    
    @NonNull
    public final SimpleDraweeView ivAddFunction;
    
    @NonNull
    public final SimpleDraweeView ivAddInput;
    
    @NonNull
    public final SimpleDraweeView ivEmotion;
    
    @NonNull
    public final SimpleDraweeView ivRecord;
    
    
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1
     * before any caller can use the binding.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    public final TextView tvSendVoice;
    
    @NonNull
    public final FrameLayout viewEmoji;
    
    @NonNull
    public final FrameLayout viewInputFunction;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put maps a view id to its slot in the array built by mapBindings; for example the
        // view with id et_input lands in slot 3 and the constructor exposes it as etInput.
        sViewsWithIds.put(R.id.chat_input_root, 1);
        sViewsWithIds.put(R.id.iv_record, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.tv_send_voice, 4);
        sViewsWithIds.put(R.id.iv_emotion, 5);
        sViewsWithIds.put(R.id.iv_add_input, 6);
        sViewsWithIds.put(R.id.iv_add_function, 7);
        sViewsWithIds.put(R.id.view_emoji, 8);
        sViewsWithIds.put(R.id.view_input_function, 9);
    }
    public ChatInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chatInputRoot = (ConstraintLayout) bindings[1];
        this.etInput = (EditText) bindings[3];
        this.ivAddFunction = (SimpleDraweeView) bindings[7];
        this.ivAddInput = (SimpleDraweeView) bindings[6];
        this.ivEmotion = (SimpleDraweeView) bindings[5];
        this.ivRecord = (SimpleDraweeView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to recognize the root, leaving the view's tag free
        // for other use.
        this.rootLayout.setTag(null);
        this.tvSendVoice = (TextView) bindings[4];
        this.viewEmoji = (FrameLayout) bindings[8];
        this.viewInputFunction = (FrameLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind, so both the scheduled pass and any
            // hasPendingBindings call made meanwhile see work outstanding.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any variable id and stores nothing; no other method here reads a
        // variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
}
