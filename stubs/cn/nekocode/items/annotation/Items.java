// Stand-in for nekocode Items 0.8: declares the item bindings of a generated adapter.
package cn.nekocode.items.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Items {
    ItemBinding[] value();
}
