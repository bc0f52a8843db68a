/*
 * Binds a subject comment screen, a ConstraintLayout root with a LinearLayout that holds an
 * included item_subject layout, a refreshable comment list and a custom input view. The
 * constructor maps the tree into five slots, keeps the views, registers the include as contained
 * and schedules the first rebind. There are no variables or observed fields. dirtyFlags, under the
 * instance lock, only marks pending work, and executeBindings forwards each pass to the included
 * binding.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.CustomInputView;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class SubjectCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * All bits start set, so a new binding counts as pending.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final CustomInputView inputView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout listContainer;
    @NonNull
    public final RefreshableRecyclerView commentList;
    @Nullable
    public final FeedDetailBinding subjectSection;

    static {
        includes.setIncludes(1, new String[]{"item_subject"}, new int[]{2}, new int[]{R.layout.item_subject});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_comment_list, 3);
        viewIdMap.put(R.id.input, 4);
    }

    public SubjectCommentBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        super(component, view, 1);

        final Object[] bindings = mapBindings(component, view, 5, includes, viewIdMap);

        this.inputView = (CustomInputView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and slot 1 have no id and are matched by mapping tags, which are cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        this.commentList = (RefreshableRecyclerView) bindings[3];

        this.subjectSection = (FeedDetailBinding) bindings[2];
        // Routes the include's rebind requests through this parent.
        setContainedBinding(this.subjectSection);

        // Stores the binding on the root view for later lookup.
        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty, including those of the included layout, and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so one pass refreshes both.
        subjectSection.invalidateAll();
        requestRebind();
    }

    /**
     * Indicates if the layout or its included layout has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked under the lock first, and the include is asked
            // only when they are zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (subjectSection.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty flags and executes the included layout's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps an invalidation that arrives
            // during the pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(subjectSection);
    }
}
