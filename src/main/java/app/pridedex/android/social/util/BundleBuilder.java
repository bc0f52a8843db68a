/*
 * Builds an Android Bundle fluently: each put writes into one Bundle and returns this. getBundle
 * returns that same instance.
 */
package app.pridedex.android.social.util;

import android.os.Bundle;

public class BundleBuilder {
    private Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public BundleBuilder putInt(String key, int integer) {
        bundle.putInt(key, integer);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }
}
