/*
 * Turns a routed method call into an in-process broadcast: the Context comes from the first
 * argument, the CallMethod supplies the action and builds the extras bundle from the arguments,
 * and LocalBroadcastManager delivers the intent.
 */
package app.pridedex.android.social.broadcast;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import cn.nekocode.meepo.CallMethod;
import cn.nekocode.meepo.MeepoUtils;
import cn.nekocode.meepo.adapter.CallAdapter;
import cn.nekocode.meepo.config.Config;

/**
 * Broadcast call adapter
 */
public class BroadcastCallAdapter implements CallAdapter<Void> {
    @Override
    @Nullable
    public Void call(@NonNull final Config config, @NonNull final CallMethod method, @NonNull final Object[] args) {
        final Context context = MeepoUtils.getContextFromFirstParameter(args);

        // Without a Context no broadcast manager can be obtained, so the call is dropped silently.
        if (context == null) {
            return null;
        }

        final Intent intent = new Intent();
        intent.setAction(method.getAction());
        intent.putExtras(method.getBundle(args));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        return null;
    }
}
