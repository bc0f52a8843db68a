/*
 * Offers info, warning and error logging calls that take a non-null tag and message; the bodies
 * are empty, so a call has no effect.
 */
package app.pridedex.android.social.util;

import android.support.annotation.NonNull;

public class LogUtils {

    public static void logInfo(@NonNull String tag, @NonNull String msg) {
    }

    public static void logWarning(@NonNull String tag, @NonNull String msg) {
    }

    public static void logError(@NonNull String tag, @NonNull String msg) {
    }

}
