/*
 * Turns numbers, timestamps, distances and prices into display text, and answers small device and
 * package queries. Every method is static and needs no setup. The only shared state is the
 * reusable decimal formatter and the earth radius constant. The distance calculation runs through
 * the private degree-to-radian helper, and both public price methods hand off to one private span
 * builder. The date helpers build a new SimpleDateFormat on each call, using the default locale
 * and time zone.
 */
package app.pridedex.android.social.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import app.pridedex.android.social.R;

import com.luck.picture.lib.tools.ToastManage;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {
    /**
     * Prints at most two decimals and drops trailing zeros, so 1.5f gives "1.5" and 2.0f gives
     * "2"; formatDistance uses it for kilometres.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Counts under 10000 are cut to a whole number. Larger counts are divided by 10000 with
     * two-decimal rounding and get the 万 suffix, e.g. 123456 becomes 12.35 and then "12.35万". If
     * that first result is still above 10000, it is divided by 10000 again and gets the 亿 suffix.
     */
    public static String formatCount(double count) {
        if (count < 10000) return String.valueOf((int) count);
        count = divide2(count, 10000);
        if (count > 10000) return divide2(count, 10000) + "亿";
        if ((int) count > 0) return count + "万";
        return String.valueOf(count);
    }

    //    double类型除法
    public static double divide2(double dividend, double divisor) {
        // Going through Double.toString keeps each operand's printed decimal text, so BigDecimal
        // rounds half-up to two places on that value, e.g. 12345.0 / 10000 gives 1.23 and 12355.0
        // / 10000 gives 1.24. A zero divisor throws ArithmeticException.
        return new BigDecimal(Double.toString(dividend))
                .divide(new BigDecimal(Double.toString(divisor)), 2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * Splits a count of seconds into three two-digit fields: the quotient by 3600, then the
     * minutes of the remainder, then the leftover seconds. For example, 3725 gives "01:02:05". The
     * first field has no cap, so 360000 gives "100:00:00".
     */
    public static String formatDuration(long duration) {
        long minutes = duration / 3600;
        long second = duration % 3600 / 60;
        long mill = duration % 60;
        String minuteStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondStr = second < 10 ? "0" + second : String.valueOf(second);
        String millStr = mill < 10 ? "0" + mill : String.valueOf(mill);
        return String.format("%s" + ":" + "%s" + ":" + "%s", minuteStr, secondStr, millStr);
    }

    /**
     * 传递一个pattern，默认是yyyy-MM-dd HH:mm:ss
     *
     * @param time    时间戳
     * @param pattern 格式化模式
     * @return 通过时间戳格式化好的时间
     */
    public static String formatTimestamp(String time, String pattern) {
        String ENGLISH_DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
        if (pattern == null || pattern.isEmpty()) pattern = ENGLISH_DEFAULT_PATTERN;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // The string must hold epoch milliseconds; Long.parseLong throws NumberFormatException on
        // null or non-numeric text.
        return simpleDateFormat.format(new Date(Long.parseLong(time)));
    }

    /**
     * There is no default pattern here, unlike the neighbouring helpers, and a ParseException is
     * swallowed, leaving the result at 0.
     */
    public static long parseDateToMillis(String date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        long timestamp = 0;
        try {
            timestamp = formatter.parse(date).getTime();
        } catch (ParseException ignored) {
        }
        return timestamp;
    }

    /**
     * Applies the same default-pattern rule as formatTimestamp, but formats a Date directly
     * instead of a millisecond string.
     */
    public static String formatDate(Date date, String pattern) {
        String ENGLISH_DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
        if (pattern == null || pattern.isEmpty()) pattern = ENGLISH_DEFAULT_PATTERN;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    public static String formatDistance(@NonNull Context context, long distance) {
        // Below 1000 the raw metre count goes into distance_m. From 1000 up the value is converted
        // to kilometres with at most two decimals, e.g. 1530 gives "1.53" and 2000 gives "2" for
        // distance_km.
        if (distance < 1000) return context.getString(R.string.distance_m, String.valueOf(distance));
        return context.getString(R.string.distance_km, decimalFormat.format(distance / 1000f));
    }

    public static String getVersionName(@NonNull Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, a fixed version string is returned, so this method
            // never throws NameNotFoundException to its caller.
            versionName = "1.0.0";
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 电影的销售状态
     */
    public static boolean checkMovieOnSale(Context context, int saleStatus) {
        // Only a status of 0 counts as not on sale: it shows the movie_no_sale toast and returns
        // false. Every other value returns true with no message.
        if (saleStatus == 0) {
            ToastManage.s(context, context.getResources().getString(R.string.movie_no_sale));
            return false;
        }
        return true;
    }

    /**
     * 判断SDcard是否存在
     */
    public static boolean isSdCardMounted() {
        boolean isMounted = false;
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts; read-only and all other states return false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            isMounted = true;
        }
        return isMounted;
    }

    /**
     * Price in the given color with a smaller currency symbol, e.g. "¥" + "25".
     */
    public static SpannableString priceSpan(Context context, String symbol, String price, int colorRes) {
        // Passes a price scale of 1, so the price keeps the view's text size while only the symbol
        // is shrunk.
        return priceSpan(context, symbol, price, colorRes, 1f);
    }

    /**
     * As priceSpan, with the price itself smaller too (e.g. a struck-out original price).
     */
    public static SpannableString priceSpanSmall(Context context, String symbol, String price, int colorRes) {
        return priceSpan(context, symbol, price, colorRes, 0.8f);
    }

    private static SpannableString priceSpan(Context context, String symbol, String price, int colorRes, float priceSize) {
        // The symbol must come first, because the spans address it as characters 0 to
        // symbol.length(). For "¥" + "25", all three characters are coloured, "¥" is scaled to 0.6
        // and "25" to priceSize.
        SpannableString span = new SpannableString(symbol + price);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(0.6f), 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(priceSize), symbol.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Radius in kilometres, so the central angle times this value gives a distance in kilometres
     * before conversion to metres.
     */
    private static double earthRadius = 6378.137;//地球半径,单位km

    // 角度转弧度
    private static double toRadians(double d) {
        return (d * Math.PI) / 180.0;
    }

    /**
     * 根据经纬度，算出两地距离
     **/
    public static String calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);
        // Uses the haversine formula for the central angle and multiplies by the radius to get
        // kilometres. Multiplying by 10000, rounding and dividing back keeps four decimal places,
        // then the value is scaled to whole metres: 1.23456 km becomes 1.2346, then 1234 metres.
        int distance = (int) ((Math.round(2.0f * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2.0f), 2.0) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2.0f), 2.0))) * earthRadius * 10000.0f) / 10000.0) * 1000.0);
        // From 1000 metres up, integer division cuts to whole kilometres, so 2500 metres shows as
        // "2 km".
        return distance < 1000 ? distance + " m" : distance / 1000 + " km";
    }

}
