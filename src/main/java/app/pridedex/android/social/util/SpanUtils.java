/*
 * Colours every regex match in a text, and can widen each coloured range by a fixed number of
 * characters on either side.
 */
package app.pridedex.android.social.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    private final static Pattern slashPattern = Pattern.compile("(?<=//).*?(?= )");
    private final static Pattern hashPattern = Pattern.compile("(?<=#).*?(?=# )");

    public static SpannableString highlightMatches(Context context, String content, String regex,
                                                   int color, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        // The regex is compiled anew on every call.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // start moves each span's beginning left and end moves its end right. For example,
            // regex "abc" in "x abc y" with start 1 and end 1 colours " abc ". The widened range
            // must stay inside the text, or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(new ForegroundColorSpan(color),
                    matcher.start() - start,
                    matcher.end() + end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
