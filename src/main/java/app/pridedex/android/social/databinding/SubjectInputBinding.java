/*
 * Maps a LinearLayout-rooted layout with location and subject-state texts, a RecyclerView named
 * subjectInput and a FrameLayout emoji container onto typed fields. The constructor has
 * mapBindings fill a five-slot array, casts each slot into its final field, links the binding to
 * the root and marks it dirty. Nothing is declared to bind or observe, so a binding pass only
 * clears the dirty flags.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class SubjectInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 follow this order; for example, emoji_view maps to 4, so bindings[4] is
        // cast to FrameLayout.
        viewsWithIds.put(R.id.tv_location, 1);
        viewsWithIds.put(R.id.tv_subject_state, 2);
        viewsWithIds.put(R.id.subject_input, 3);
        viewsWithIds.put(R.id.emoji_view, 4);
    }
    // views
    @NonNull
    public final FrameLayout emojiView;
    @NonNull
    public final TextView locationText;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView subjectInput;
    //   runtime
    private long dirtyFlags = -1;
    @NonNull
    public final TextView subjectStateText;
    public SubjectInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        super(bindingComponent, root0, 0);
        // Five slots: the root at 0 plus four mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root0, 5, includes, viewsWithIds);
        this.emojiView = (FrameLayout) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is reset before setRootTag below links the root to this binding.
        this.root.setTag(null);
        this.subjectInput = (RecyclerView) bindings[3];
        this.locationText = (TextView) bindings[1];
        this.subjectStateText = (TextView) bindings[2];
        // Linking comes first so that the pass scheduled by invalidateAll refers to this root.
        setRootTag(root0);
        invalidateAll();
    }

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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            // Zeroing the flags is the whole pass; no view is written and hasPendingBindings
            // returns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Sets dirty bit 1 and calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // The initial -1 and the 1 from invalidateAll both count; only executeBindings returns
            // the flags to 0.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
