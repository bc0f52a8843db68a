/*
 * Robolectric shadow that replaces SoLoader.init(Context, int) so it ignores its arguments and
 * only switches SoLoader into test mode, letting Fresco start without native libraries.
 */
package app.pridedex.android.social.shadows;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM has no APK native libraries for SoLoader to unpack, so its init (called by
 * Fresco.initialize) puts SoLoader in its own test mode instead.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
