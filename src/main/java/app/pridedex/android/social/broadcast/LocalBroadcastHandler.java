/*
 * Meepo call adapter: each method call on a Meepo-built interface becomes an Intent carrying the
 * method's action and argument bundle, sent through LocalBroadcastManager.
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

public class LocalBroadcastHandler implements CallAdapter {

    @Nullable
    @Override
    public Object call(@NonNull Config chain, @NonNull CallMethod method, @NonNull Object[] args) {
        return sendLocalBroadcast(chain, method, args);
    }

    @Nullable
    public Void sendLocalBroadcast(@NonNull Config chain, @NonNull CallMethod method, @NonNull Object[] args) {
        // The context comes from the first argument; if there is none, nothing is sent.
        Context context = MeepoUtils.getContextFromFirstParameter(args);
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(method.getAction());
            // getBundle(args) packs the call's arguments into the intent extras.
            intent.putExtras(method.getBundle(args));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        // Returns null in every case, so routed methods act as void.
        return null;
    }
}
