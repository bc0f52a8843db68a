/*
 * Gives typed access to the views of the item_chat_room_other layout. The fields are the same as
 * the chat row in item_chat_room_me, but the slots are numbered in a different order. The inflate
 * overloads build the tree. bind accepts an inflated view only if its tag names this layout, and
 * then the constructor maps the tree once into an array and casts each slot into a field. The
 * layout binds no variables, so the flag methods only track whether a rebind was requested.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemChatRoomOtherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final SimpleDraweeView imageBg;
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final SimpleDraweeView ivPlay;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final LinearLayout viewVoice;
    /**
     * Starts with every bit set. Any nonzero value makes hasPendingBindings return true until
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_head, 1);
        viewsWithIds.put(R.id.tv_text, 2);
        viewsWithIds.put(R.id.view_voice, 3);
        viewsWithIds.put(R.id.iv_play, 4);
        viewsWithIds.put(R.id.imageBg, 5);
        viewsWithIds.put(R.id.tv_count, 6);
    }

    public ItemChatRoomOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 7 covers the root plus the six ids above. Adding an id at slot 7 would
        // require this size to become 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.imageBg = (SimpleDraweeView) bindings[5];
        // ivHead reads slot 1 because the static block put R.id.iv_head at 1. Changing either
        // number without the other would hand back the wrong view or fail the cast.
        this.ivHead = (SimpleDraweeView) bindings[1];
        this.ivPlay = (SimpleDraweeView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker that bind matched, so the tag can no longer identify this root
        // as unbound.
        this.rootLayout.setTag(null);
        this.tvCount = (TextView) bindings[6];
        this.tvText = (TextView) bindings[2];
        this.viewVoice = (LinearLayout) bindings[3];
        this.setRootTag(root);
        // Marks the binding dirty and asks for a rebind. That pass only clears the flag, since no
        // values flow into the views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Swaps the flag to 0 inside the lock, so an invalidateAll racing with this call
            // either lands before the swap or leaves a fresh 1 behind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemChatRoomOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChatRoomOtherBinding>inflate(inflater, R.layout.item_chat_room_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatRoomOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to anything. The
        // caller must add it to a parent.
        return bind(inflater.inflate(R.layout.item_chat_room_other, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatRoomOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the tag before the constructor runs, so a view from another layout never reaches
        // the casts and fails them.
        if (!"layout/item_chat_room_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatRoomOtherBinding(bindingComponent, view);
    }
}
