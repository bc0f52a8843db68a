// Stand-in for nekocode Items 0.8: binds a data class to the item view that draws it.
package cn.nekocode.items.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ItemBinding {
    Data data();

    View view();

    @Retention(RetentionPolicy.CLASS)
    @interface Data {
        Class<?> value();
    }

    @Retention(RetentionPolicy.CLASS)
    @interface View {
        Class<? extends cn.nekocode.items.view.ItemView> value();
    }
}
