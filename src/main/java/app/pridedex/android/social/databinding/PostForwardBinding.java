/*
 * Binds a post-forward screen, a ConstraintLayout root with a toolbar, cancel and create text
 * views, a content EditText, a RecyclerView, a video frame and image, a subject input and a
 * FrameLayout holding an included view_forword layout. The constructor fills an eleven-slot array
 * by walking the view tree, keeps each view by its slot, registers the include as contained and
 * schedules the first rebind. dirtyFlags, under the instance lock, tracks pending work.
 * executeBindings only clears it and runs the include's bindings, because this layout has no
 * variables or observed fields.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.SubjectInputView;

public class PostForwardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * All bits start set, marking the binding dirty until the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final EditText contentInput;
    @Nullable
    public final VideoCardBinding forwardSection;
    @NonNull
    public final SubjectInputView subjectInput;
    @NonNull
    public final ImageView videoImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView createText;
    @NonNull
    public final FrameLayout inputFrame;

    static {
        includes.setIncludes(1, new String[]{"view_forword"}, new int[]{2}, new int[]{R.layout.view_forword});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
        viewIdMap.put(R.id.tv_create, 5);
        viewIdMap.put(R.id.et_content, 6);
        viewIdMap.put(R.id.recyclerView, 7);
        viewIdMap.put(R.id.view_video, 8);
        viewIdMap.put(R.id.iv_video, 9);
        viewIdMap.put(R.id.input, 10);
    }

    public PostForwardBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        super(component, view, 1);

        final Object[] bindings = mapBindings(component, view, 11, includes, viewIdMap);

        this.contentInput = (EditText) bindings[6];
        this.forwardSection = (VideoCardBinding) bindings[2];
        // Makes the included binding's rebind requests go through this parent.
        setContainedBinding(this.forwardSection);

        // Slot 10 comes from the input id.
        this.subjectInput = (SubjectInputView) bindings[10];


        this.videoImage = (ImageView) bindings[9];


        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and slot 1 carry no id and are matched by mapping tags, which are cleared once
        // mapped.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];


        this.videoContainer = (FrameLayout) bindings[1];
        this.videoContainer.setTag(null);
        this.toolbarLayout = (ConstraintLayout) bindings[3];


        this.cancelText = (TextView) bindings[4];


        this.createText = (TextView) bindings[5];


        // Slot 8 comes from the view_video id.
        this.inputFrame = (FrameLayout) bindings[8];


        // Stores this binding on the root view for later lookup.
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
        // The include is invalidated as well, so one rebind refreshes both levels.
        forwardSection.invalidateAll();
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
            // The binding's own flags are tested under the lock before the include is asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (forwardSection.hasPendingBindings()) {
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
            // The flags are read and zeroed in one locked step, so an invalidation that arrives
            // mid-pass is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(forwardSection);
    }
}
