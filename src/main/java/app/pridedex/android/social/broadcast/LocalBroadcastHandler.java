package app.pridedex.android.social.broadcast;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import cn.nekocode.meepo.a.b;
import cn.nekocode.meepo.a_2;
import cn.nekocode.meepo.c.a;
import cn.nekocode.meepo.c_2;

/**
 * Turns a proxied method call into a local broadcast: the action comes from the method and the
 * extras from its arguments.
 */
public class LocalBroadcastHandler implements b {

    @Nullable
    @Override
    public Object b(@NonNull a chain, @NonNull a_2 method, @NonNull Object[] args) {
        return sendLocalBroadcast(chain, method, args);
    }

    @Nullable
    public Void sendLocalBroadcast(@NonNull a chain, @NonNull a_2 method, @NonNull Object[] args) {
        Context context = c_2.a(args);
        // Without a Context among the arguments, no broadcast is sent and the call silently
        // returns null.
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(method.c());
            intent.putExtras(method.b(args));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        return null;
    }
}
