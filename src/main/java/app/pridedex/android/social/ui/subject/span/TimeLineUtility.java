/*
 * Builds tappable text for feed and link views. Linkify first marks matches with platform
 * URLSpans, then each is swapped for a MyURLSpan over the same range, and topic links whose inner
 * text is out of range are dropped. LINK status only marks web links, while FEED also marks topics
 * and nicknames with deep-link prefixes.
 */
package app.pridedex.android.social.ui.subject.span;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import app.pridedex.android.social.share.DeepLinks;

public class TimeLineUtility {

    // TimeLine Status
    public enum TimeLineStatus {
        LINK, FEED
    }

    /**
     * Color about link
     */
    private static String linkColor = "#be3f8b";

    /**
     * Build the link SpannableString
     *
     * @param inputString source string
     */
    public static SpannableString buildLinkedText(String inputString, TimeLineStatus status) {
        // Null becomes empty text, and text wrapped in square brackets gets a trailing space so it
        // no longer ends with "]".
        if (null == inputString) {
            inputString = "";
        }
        if (inputString.startsWith("[") && inputString.endsWith("]")) {
            inputString += " ";
        }

        SpannableString mWrappedStr = SpannableString.valueOf(inputString);

        switch (status) {
            case LINK:
                Linkify.addLinks(mWrappedStr, DeepLinks.LINK_PATTERN, "http://");
                break;

            case FEED:
                Linkify.addLinks(mWrappedStr, DeepLinks.LINK_PATTERN, "http://");
                Linkify.addLinks(mWrappedStr, DeepLinks.TOPIC_PATTERN, "zmmovie://subject/topic?topicid=");
                Linkify.addLinks(mWrappedStr, DeepLinks.SCHEME_PATTERN, "zmmovie://user/homepage?nickname=");
                break;
            default:
                break;

        }

        // Let Span can be Clicked
        URLSpan[] urlspans = mWrappedStr.getSpans(0, mWrappedStr.length(), URLSpan.class);
        String url;
        int subLenTmp = 1;
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        for (URLSpan urlspan : urlspans) {

            // The topic text after the prefix keeps its first and last characters as delimiters;
            // the trimmed inner text must be 1 to 30 characters long, or the span is removed and
            // the topic stays plain. For "xabcx" the inner "abc" has length 3 and stays linked.
            if (urlspan.getURL().startsWith("zmmovie://subject/topic?topicid=")) {
                url = urlspan.getURL()
                        .substring("zmmovie://subject/topic?topicid=".length(), urlspan.getURL().length());

                // check the inner TOPIC length
                if (!(subLenTmp > url.substring(1, url.length() - 1).trim().length()
                        || url.substring(1, url.length() - 1).trim().length() > 30)) {
                    // Do Nothing
                } else {
                    mWrappedStr.removeSpan(urlspan);
                    continue; // Go to next urlspan
                }
            }

            // Start and end are read before the old span is removed, since getSpanStart and
            // getSpanEnd return -1 for a span no longer attached.
            MyURLSpan mURLSpan = new MyURLSpan(urlspan.getURL(), linkColor);
            int start = mWrappedStr.getSpanStart(urlspan);
            int end = mWrappedStr.getSpanEnd(urlspan);
            mWrappedStr.removeSpan(urlspan);
            mWrappedStr.setSpan(mURLSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return mWrappedStr;
    }
}
