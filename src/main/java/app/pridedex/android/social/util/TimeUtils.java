/*
 * Formats day offsets and timestamps with SimpleDateFormat, and turns a timestamp into relative
 * wording for display. Timestamps may be in seconds or in milliseconds, and toMillis brings them
 * to milliseconds. For future times, formatRelativeTime chains formatDateOffset, formatTimestamp
 * and parseToMillis to compare calendar days; past times are sorted into buckets by elapsed
 * seconds.
 */
package app.pridedex.android.social.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * 获取具体的日期所在偏移处的时间
     */
    public static String formatDateOffset(int offset, String placeHolder) {
        Calendar calendar = Calendar.getInstance();
        // A negative offset moves into the past; 1 means tomorrow at the current time of day.
        calendar.add(Calendar.DATE, offset);
        Date date = calendar.getTime();
        SimpleDateFormat formatter;
        if (TextUtils.isEmpty(placeHolder)) placeHolder = "yyyy-MM-dd";
        formatter = new SimpleDateFormat(placeHolder);
        return formatter.format(date);
    }

    /**
     * 获取具体的时间，默认是"yyyy-MM-dd HH:mm:ss"
     */
    public static String formatTimestamp(long timestamp, String placeHolder) {
        SimpleDateFormat formatter;
        if (TextUtils.isEmpty(placeHolder)) placeHolder = "yyyy-MM-dd HH:mm:ss";
        formatter = new SimpleDateFormat(placeHolder);
        return formatter.format(toMillis(timestamp));
    }

    /**
     * 用来转换时间戳，防止时间戳S Date格式化不准的问题
     */
    private static long toMillis(long timestamp) {
        int timeLength = String.valueOf(timestamp).length();
        // A value of up to 10 digits is taken as seconds and multiplied by 1000, e.g. 5 becomes
        // 5000. A 13-digit millisecond value is left as is.
        if (timeLength <= 10) {
            return timestamp * 1000;
        }
        return timestamp;
    }

    public static long parseToMillis(String time, String pattern) {
        long t = 0;
        if (TextUtils.isEmpty(pattern)) pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            t = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String formatRelativeTime(long timestamp) {
        String result;
        // Whole seconds from the timestamp to now; a negative value means the timestamp is in the
        // future.
        long duration = System.currentTimeMillis() / 1000 - toMillis(timestamp) / 1000;
        if (duration < 0) {
            long second = 1;
            String tomorrow = formatDateOffset((int) second, "yyyy-MM-dd");
            long tomorrowTimestamp = parseToMillis(tomorrow, "yyyy-MM-dd");
            // Formatting to yyyy-MM-dd and parsing back cuts both dates to midnight, so their
            // difference is a whole number of days.
            String curDate = formatTimestamp(toMillis(timestamp), "yyyy-MM-dd");
            long curTimestamp = parseToMillis(curDate, "yyyy-MM-dd");
            // A difference of 0 means the timestamp falls on tomorrow's date, and -86400 seconds
            // means the day after; other future times show the plain date.
            if ((tomorrowTimestamp - curTimestamp) / 1000 == 0) {
                result = "明天";
            } else if ((tomorrowTimestamp - curTimestamp) / 1000 == -(86400)) {
                result = "后天";
            } else {
                result = formatTimestamp(timestamp, "yyyy-MM-dd");;
            }
        } else {
            if (duration < 60 && duration >= 0) {
                result = "刚刚";
            } else if (duration >= 60 && duration < 60 * 60) {
                // The buckets truncate: 90 seconds gives 1 minute, 5400 seconds gives 1 hour, and
                // from 2 to under 7 days the count is in whole days.
                result = (duration / 60) + "分钟前";
            } else if (duration >= 60 * 60 && duration < 60 * 60 * 24) {//now more than an hour ago
                result = (duration / 3600) + "小时前";
            } else if (duration >= 60 * 60 * 24 && duration < 60 * 60 * 24 * 2) {
                result = "昨天";
            } else if (duration >= 60 * 60 * 24 * 2 && duration < 60 * 60 * 24 * 7) {
                result = (duration / 3600 / 24) + "天前";
            } else {
                // Seven days or more shows the full date and time in the default pattern.
                result = formatTimestamp(timestamp, "");
            }
        }
        return result;
    }

}
