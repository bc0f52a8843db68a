/*
 * Resolves six id-tagged splash views and the ConstraintLayout root into final fields once, from
 * the slots the static id map assigns. The single dirty bit is the only mutable state.
 * invalidateAll sets it together with a rebind request, hasPendingBindings reports it, and
 * executeBindings clears it without ever touching the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the splash screen: an ad frame, a poster image, a video view, a skip label and a logo;
 * there are no includes or expressions.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Null since there are no include tags in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final TextView appVersionText;
    /**
     * The video view from slot 4 (cloud_video_view); this class only holds the reference.
     */
    @NonNull
    public final TXCloudVideoView cloudVideoView;
    @NonNull
    public final TextView jumpText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SimpleDraweeView posterImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 6 come from this map and the root is slot 0, so 7 slots are allocated.
        viewIdMap.put(R.id.appVersion, 1);
        // Example: ad maps to 2, so bindings[2] is cast to FrameLayout and stored as adFrame.
        viewIdMap.put(R.id.ad, 2);
        viewIdMap.put(R.id.poster, 3);
        viewIdMap.put(R.id.cloud_video_view, 4);
        viewIdMap.put(R.id.jump, 5);
        viewIdMap.put(R.id.logoIv, 6);
    }

    public ActivitySplashBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        // No observable locals.
        super(component, view, 0);

        // Size 7 is the root plus slots 1 to 6; a larger slot in the map would fall outside the
        // array.
        final Object[] bindings = mapBindings(component, view, 7, includes, viewIdMap);

        // Each cast must match the layout's view class, or construction throws ClassCastException.
        this.adFrame = (FrameLayout) bindings[2];
        this.appVersionText = (TextView) bindings[1];
        this.cloudVideoView = (TXCloudVideoView) bindings[4];


        this.jumpText = (TextView) bindings[5];


        this.logoImage = (ImageView) bindings[6];
        this.posterImage = (SimpleDraweeView) bindings[3];
        // The root is also exposed publicly, unlike the private roots of most of the other
        // bindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag frees it for the binding tag set by setRootTag.
        this.rootLayout.setTag(null);

        // Runs after the root tag is cleared and stores this binding as the root's tag.
        setRootTag(view);
        // Called last so the rebind is requested only once all fields are set.
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if the layout has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero after construction or invalidateAll, and zero after executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared; no view values are set.
            this.dirtyFlags = 0;
        }
    }
}
