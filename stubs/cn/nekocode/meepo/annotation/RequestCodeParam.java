// Stand-in for Meepo 0.3: marks the argument that is the request code of startActivityForResult.
package cn.nekocode.meepo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface RequestCodeParam {
}
