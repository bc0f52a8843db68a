/*
 * Binds the chat screen layout to typed fields: a toolbar, a SuperRecyclerView for messages, a
 * text input, two SimpleDraweeView buttons and a FrameLayout. Six ids are given slots 1 to 6, and
 * the constructor has the data binding library fill a seven slot array from the view tree, then
 * casts each slot into a final field. The inflate and bind helpers produce instances. One dirty
 * bit, handled under the instance lock, is set by invalidateAll, reported by hasPendingBindings
 * and cleared by executeBindings, and no view content is written by the binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

public class ActivityChatBinding extends ViewDataBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.topbar, 1);
            // Example: R.id.rv_chat is slot 2, so bindings[2] is cast into rvChat.
            sViewsWithIds.put(R.id.rv_chat, 2);
            sViewsWithIds.put(R.id.et_input, 3);
            sViewsWithIds.put(R.id.iv_emotion, 4);
            sViewsWithIds.put(R.id.iv_add_input, 5);
            // Slot 6 is the highest, which sets the array size used below.
            sViewsWithIds.put(R.id.view_emoji, 6);
        }
        // views
        @NonNull
        public final EditText etInput;
        @NonNull
        public final com.facebook.drawee.view.SimpleDraweeView ivAddInput;
        @NonNull
        public final com.facebook.drawee.view.SimpleDraweeView ivEmotion;
        @NonNull
        private final LinearLayout mboundView0;
        @NonNull
        public final com.malinskiy.superrecyclerview.SuperRecyclerView rvChat;
        @NonNull
        public final app.pridedex.android.social.widget.toolbar.DefaultToolbar topbar;
        @NonNull
        public final android.widget.FrameLayout viewEmoji;

        /**
         * Needs the layout's root view with its layout tag still in place; bind checks that tag
         * before calling here.
         */
        public ActivityChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // No observable fields are registered, so onFieldChange has nothing to react to.
            super(bindingComponent, root, 0);
            // Size 7 covers the root plus the six mapped ids.
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
            this.etInput = (EditText) bindings[3];
            // Both image buttons are SimpleDraweeView, so the layout must keep that view type for
            // these casts to succeed.
            this.ivAddInput = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
            this.ivEmotion = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
            // Slot 0 is the root LinearLayout.
            this.mboundView0 = (LinearLayout) bindings[0];
            // Removing the root's layout tag makes a second bind on this view throw.
            this.mboundView0.setTag(null);
            this.rvChat = (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[2];
            // The toolbar is a DefaultToolbar, and the cast relies on that type staying under
            // R.id.topbar.
            this.topbar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
            this.viewEmoji = (android.widget.FrameLayout) bindings[6];
            // Links this binding to the root so it can be found from the view.
            setRootTag(root);
            // Sets the dirty bit and schedules a rebind, so a binding is pending right after
            // construction.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the initial all-ones value with the single bit 0x1.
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

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/

        @NonNull
        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates R.layout.activity_chat under root, adds it when
            // attachToRoot is true, and returns the binding.
            return DataBindingUtil.<ActivityChatBinding>inflate(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // No parent is given, so the root's layout_ attributes make no layout params before
            // bind checks the tag.
            return bind(inflater.inflate(R.layout.activity_chat, null, false), bindingComponent);
        }
        @NonNull
        public static ActivityChatBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Only the activity_chat root tag passes; anything else, including a tag cleared by an
            // earlier binding, throws.
            if (!"layout/activity_chat_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityChatBinding(bindingComponent, view);
        }
}
