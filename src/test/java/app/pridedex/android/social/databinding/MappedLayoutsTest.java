/*
 * Inflates every layout the data-binding mapper recognises inside a Robolectric activity, then
 * uses reflection on each resulting binding to find view or nested-binding fields left null.
 * Failures from every layout are gathered, including exceptions thrown while inflating, and
 * reported together in one assertion.
 */
package app.pridedex.android.social.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import app.pridedex.android.social.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout the Mapper knows must inflate through DataBindingUtil into a binding whose views
 * (and included bindings) were all found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MappedLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesWithAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before any inflation so theme attributes in the layouts resolve
        // against it.
        activity.setTheme(R.style.AppTheme);
        // The app starts Fresco in its Application; SimpleDraweeView cannot inflate before that.
        Fresco.initialize(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A detached parent supplies layout params for each root; inflate is called with
        // attachToParent false, so the parent never holds a child.
        ViewGroup parent = new FrameLayout(activity);
        DataBinderMapper mapper = new DataBinderMapper();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A layout counts as mapped only when the mapper resolves its "layout/<name>_0" tag
            // back to the same resource id; any other layout is skipped without being counted.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (binding == null) {
                    failures.add(layout.getName() + ": no binding");
                    continue;
                }
                // Walks from the concrete binding class up to, but not including, ViewDataBinding,
                // so fields declared in intermediate binding classes are checked as well.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field view : c.getDeclaredFields()) {
                        Class<?> type = view.getType();
                        // Static fields and fields holding neither a View nor a nested binding are
                        // ignored; only the remaining fields are expected to be filled by
                        // inflation.
                        if (Modifier.isStatic(view.getModifiers())
                                || !(View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type))) {
                            continue;
                        }
                        view.setAccessible(true);
                        if (view.get(binding) == null) {
                            failures.add(layout.getName() + ": " + c.getSimpleName() + "." + view.getName() + " not found");
                        }
                    }
                }
            } catch (RuntimeException e) {
                // Follows the cause chain to its end so the report shows both the outer exception
                // and its deepest cause.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(layout.getName() + ": " + e + (cause != e ? " <- " + cause : ""));
            }
        }
        // Without this guard, a mapper that recognised nothing would leave failures empty and the
        // test would pass vacuously.
        assertTrue("the Mapper names no layout", mapped > 0);
        assertTrue(mapped + " mapped layouts, failing:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
