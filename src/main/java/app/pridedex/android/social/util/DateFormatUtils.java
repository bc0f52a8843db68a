/*
 * Formats timestamps for display by passing a fixed full date-time pattern to TimeUtils.
 */
package app.pridedex.android.social.util;

public class DateFormatUtils {

    /**
     * Full date and time, "yyyy-MM-dd HH:mm:ss"; the timestamp may be in seconds or milliseconds.
     */
    public static String formatDateTime(long timestamp) {
        return TimeUtils.formatTimestamp(timestamp, "yyyy-MM-dd HH:mm:ss");
    }
}
