/*
 * Gives typed access to the item_country_code layout, a LinearLayout root holding a header text
 * and two texts for the country and its code. The inflate overloads produce the tree. bind checks
 * the root's layout tag, and then the constructor maps the tree once into a four-slot array and
 * casts the slots into fields. No variables are bound, so setVariable and executeBindings do no
 * view work, and the dirty flag only records pending rebinds.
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

public class ItemCountryCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives tv_header slot 1, tv_country slot 2 and tv_country_code slot 3. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvHeader;
    /**
     * Set to -1 so the binding begins dirty. It stays nonzero until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_header, 1);
        viewsWithIds.put(R.id.tv_country, 2);
        viewsWithIds.put(R.id.tv_country_code, 3);
    }

    public ItemCountryCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the three listed ids plus the root. It must remain one more than the
        // highest slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag, which bind compared against before construction.
        this.rootLayout.setTag(null);
        // tvCountry reads slot 2 because the static block put R.id.tv_country at 2. The cast order
        // does not need to follow slot order, but each index must match.
        this.tvCountry = (TextView) bindings[2];
        this.tvCountryCode = (TextView) bindings[3];
        this.tvHeader = (TextView) bindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind. That rebind only clears the flag.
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
        // Always returns true and keeps nothing, because this layout has no variables to receive.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The read and the reset happen as one step under the lock, so a concurrent
            // invalidateAll is not lost. No view changes follow.
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The two-argument DataBindingUtil route inflates into the given parent and returns the
        // binding for this layout.
        return DataBindingUtil.<ItemCountryCodeBinding>inflate(inflater, R.layout.item_country_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent. The bind call then does the tag check and the
        // construction.
        return bind(inflater.inflate(R.layout.item_country_code, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root inflated from item_coupon carries that layout's marker, so it fails
        // here with its tag in the message.
        if (!"layout/item_country_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCountryCodeBinding(bindingComponent, view);
    }
}
