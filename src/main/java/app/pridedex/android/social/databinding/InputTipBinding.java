/*
 * Gives typed access to the views of the input_tip layout: a constraint container, three drawee
 * image views, an edit text, a send-voice text view and an emoji frame, all under a private
 * linear-layout root. Construction maps the layout's views into eight slots and assigns each field
 * from its slot. It then clears the root's layout tag, attaches this binding to the root and
 * schedules a rebind. Nothing is bound by expression, so the single dirty flag, read and written
 * under the instance lock, only records whether that pass has run.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class InputTipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final ConstraintLayout chatInputRoot;
    public final EditText etInput;
    public final SimpleDraweeView ivAddInput;
    public final SimpleDraweeView ivEmotion;
    public final SimpleDraweeView ivRecord;
    /**
     * Root view in slot 0, kept private; the constructor clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvSendVoice;
    public final FrameLayout viewEmoji;

    static {
        // Each id gets a fixed slot from 1 to 7; the root takes slot 0 without an entry, which is
        // why eight slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_input_root, 1);
        sViewsWithIds.put(R.id.iv_record, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.tv_send_voice, 4);
        sViewsWithIds.put(R.id.iv_emotion, 5);
        sViewsWithIds.put(R.id.iv_add_input, 6);
        sViewsWithIds.put(R.id.view_emoji, 7);
    }

    public InputTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field below is cast from its slot: for example, iv_record is slot 2 and becomes
        // ivRecord. A view of another type under that id would fail the cast with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.chatInputRoot = (ConstraintLayout) bindings[1];
        this.etInput = (EditText) bindings[3];
        this.ivAddInput = (SimpleDraweeView) bindings[6];
        this.ivEmotion = (SimpleDraweeView) bindings[5];
        this.ivRecord = (SimpleDraweeView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendVoice = (TextView) bindings[4];
        this.viewEmoji = (FrameLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only dirty state there is; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock is the whole pass, since no view values are bound;
            // hasPendingBindings returns false afterward.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InputTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate input_tip against the given parent and attach it only when
        // attachToRoot is true.
        return (InputTipBinding) DataBindingUtil.inflate(inflater, R.layout.input_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InputTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then routes the view
        // through bind for the tag check.
        View view = inflater.inflate(R.layout.input_tip, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static InputTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/input_tip_0".equals(view.getTag())) {
            return new InputTipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
