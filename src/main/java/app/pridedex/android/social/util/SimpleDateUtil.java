/*
 * Formats chat message times in a short month-day form.
 */
package app.pridedex.android.social.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleDateUtil {

    /**
     * Time of a chat message (milliseconds), e.g. "05-20 13:14".
     */
    public static String format(long msgTime) {
        // A new formatter is made on each call; it uses the device's default time zone and locale.
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(msgTime));
    }
}
