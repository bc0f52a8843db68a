// Stand-in for Meepo 0.3: turns a router interface into calls that start Activities.
package cn.nekocode.meepo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.nekocode.meepo.adapter.CallAdapter;
import cn.nekocode.meepo.config.Config;

public class Meepo {
    private final Config config;
    private final CallAdapter<?> adapter;
    private final Map<Method, CallMethod> methods = new ConcurrentHashMap<>();

    Meepo(Config config, CallAdapter<?> adapter) {
        this.config = config;
        this.adapter = adapter != null ? adapter : Meepo::startActivity;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> router) {
        return (T) Proxy.newProxyInstance(router.getClassLoader(), new Class<?>[]{router}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            CallMethod callMethod = methods.get(method);
            if (callMethod == null) {
                callMethod = new CallMethod(method);
                methods.put(method, callMethod);
            }
            return adapter.call(config, callMethod, args != null ? args : new Object[0]);
        });
    }

    private static Boolean startActivity(Config config, CallMethod method, Object[] args) {
        Context context = MeepoUtils.getContextFromFirstParameter(args);
        // A method with only @Action, or no @Clazz, returns false without starting anything, and
        // config is never read. The library's default adapter can also start an Intent by action.
        if (context == null || method.getClazz() == null) {
            return false;
        }
        Intent intent = new Intent(context, method.getClazz());
        intent.putExtras(method.getBundle(args));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        Integer requestCode = method.getRequestCode(args);
        if (context instanceof Activity) {
            if (requestCode != null) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }

    public static class Builder {
        private Config config;
        private CallAdapter<?> adapter;

        public Builder config(Config config) {
            this.config = config;
            return this;
        }

        public Builder adapter(CallAdapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Meepo build() {
            return new Meepo(config, adapter);
        }
    }
}
