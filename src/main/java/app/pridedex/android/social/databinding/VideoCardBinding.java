/*
 * Maps a layout rooted in a CardView onto typed fields: a SimpleDraweeView named forwardImage, a
 * play ImageView and two texts for username and content. mapBindings fills a five-slot array with
 * the card at slot 0; the constructor casts each slot, links itself to the card and marks itself
 * dirty. With no variables or observed fields, executeBindings only clears the flags that
 * hasPendingBindings reads.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VideoCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // iv_forword takes slot 1, so bindings[1] becomes forwardImage; tv_content's 4 goes to
        // contentText.
        viewsWithIds.put(R.id.iv_forword, 1);
        viewsWithIds.put(R.id.iv_play, 2);
        viewsWithIds.put(R.id.tv_username, 3);
        viewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    public final TextView contentText;
    @NonNull
    private final CardView card;
    @NonNull
    public final SimpleDraweeView forwardImage;
    //   runtime
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final TextView usernameText;
    public VideoCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        super(bindingComponent, root0, 0);
        // Five slots: the card at 0 plus four mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root0, 5, includes, viewsWithIds);
        this.forwardImage = (SimpleDraweeView) bindings[1];
        this.playImage = (ImageView) bindings[2];
        this.card = (CardView) bindings[0];
        // The card is the root view, so its tag is cleared before setRootTag links it to this
        // binding.
        this.card.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.usernameText = (TextView) bindings[3];
        // Linking precedes invalidateAll so the first scheduled pass belongs to this card.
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
            // Resetting to 0 is the entire pass and ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set inside the lock so hasPendingBindings sees a consistent value; requestRebind is
            // called after release.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // Both the initial -1 and the 1 from invalidateAll count as pending.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
