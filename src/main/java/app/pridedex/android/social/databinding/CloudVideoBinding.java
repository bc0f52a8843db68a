/*
 * Maps a FrameLayout-rooted layout holding a TXCloudVideoView, a placeholder SimpleDraweeView and
 * a play ImageView onto typed fields. mapBindings fills a four-slot array, with slot 0 for the
 * root and slots 1 to 3 taken from viewsWithIds. Each slot is then cast into its final field
 * before the binding links itself to the root and marks itself dirty. With no variables or
 * observed fields, each binding pass only resets the dirty flags.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CloudVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must agree with the casts in the constructor: placeholder maps to 2, so
        // bindings[2] is cast to SimpleDraweeView, and iv_play maps to 3, so bindings[3] is cast
        // to ImageView.
        viewsWithIds.put(R.id.cloud_video_view, 1);
        viewsWithIds.put(R.id.placeholder, 2);
        viewsWithIds.put(R.id.iv_play, 3);
    }
    // views
    @NonNull
    public final TXCloudVideoView cloudVideoView;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final SimpleDraweeView placeholderImage;
    @NonNull
    private final FrameLayout root;
    //   runtime
    private long dirtyFlags = -1;
    public CloudVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // Zero observed fields, so onFieldChange never receives an id it must handle.
        super(bindingComponent, root0, 0);
        // Size 4 is the root plus the three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root0, 4, includes, viewsWithIds);
        this.cloudVideoView = (TXCloudVideoView) bindings[1];
        this.playImage = (ImageView) bindings[3];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.placeholderImage = (SimpleDraweeView) bindings[2];
        // The binding is attached before invalidateAll() schedules the first pass.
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
            // Clearing to 0 is all the pass does; afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; requestRebind is called after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
