/*
 * Reads the device identifier from the system settings.
 */
package app.pridedex.android.social.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {

    /**
     * The device's Android id, sent with sign-in and binding requests.
     */
    public static String getDeviceId(Context context) {
        // Read through the content resolver of the given context; no permission is needed for this
        // setting.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
