/*
 * Forwards every data-binding lookup to one delegate created on first use. Each public method
 * calls impl(), which builds the delegate once and returns the same instance on later calls, so no
 * call order is required.
 */
package android.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil creates; it hands each call to DataBinderMapperImpl, which holds the
 * app's layout table.
 */
public class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;
    /**
     * Null until the first impl() call. Because it holds a DataBinderMapperImpl, that class must
     * be a DataBinderMapper subclass.
     */
    private DataBinderMapper mImpl;

    public DataBinderMapper() {
    }

    /**
     * The null check runs on every call, but only the first call constructs the delegate; later
     * calls reuse it.
     */
    private DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
