// Stand-in for Meepo 0.3: what the annotations of one router method say.
package cn.nekocode.meepo;

import android.os.Bundle;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import cn.nekocode.meepo.annotation.Action;
import cn.nekocode.meepo.annotation.BundleParam;
import cn.nekocode.meepo.annotation.Clazz;
import cn.nekocode.meepo.annotation.RequestCodeParam;

public class CallMethod {
    private final Class<?> clazz;
    private final String action;
    private final String[] bundleKeys;
    private int requestCodeIndex = -1;

    CallMethod(Method method) {
        Clazz c = method.getAnnotation(Clazz.class);
        Action a = method.getAnnotation(Action.class);
        clazz = c != null ? c.value() : null;
        action = a != null ? a.value() : null;
        Annotation[][] params = method.getParameterAnnotations();
        bundleKeys = new String[params.length];
        for (int i = 0; i < params.length; i++) {
            for (Annotation p : params[i]) {
                if (p instanceof BundleParam) {
                    bundleKeys[i] = ((BundleParam) p).value();
                } else if (p instanceof RequestCodeParam) {
                    requestCodeIndex = i;
                }
            }
        }
    }

    Class<?> getClazz() {
        return clazz;
    }

    public String getAction() {
        return action;
    }

    public Bundle getBundle(Object[] args) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < bundleKeys.length; i++) {
            if (bundleKeys[i] != null) {
                MeepoUtils.putValueToBundle(bundle, bundleKeys[i], args[i]);
            }
        }
        return bundle;
    }

    Integer getRequestCode(Object[] args) {
        return requestCodeIndex < 0 ? null : (Integer) args[requestCodeIndex];
    }
}
