/*
 * Robolectric shadow that makes MultiDex.install a no-op in tests configured with it, so
 * application start-up goes on without any secondary dex handling.
 */
package app.pridedex.android.social.shadows;

import android.content.Context;
import android.support.multidex.MultiDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric loads every class from one class path, so there are no secondary dex files to
 * install; MultiDex.install would fail its VM version check under JDK 17.
 */
@Implements(MultiDex.class)
public class ShadowMultiDex {
    @Implementation
    protected static void install(Context context) {
    }
}
