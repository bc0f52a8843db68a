/*
 * Returns the text between the first and second dots, or an empty string when code is null or has
 * no such segment; for example "a.b.c" gives "b" and "a." gives "".
 */
package app.pridedex.android.social.backend.pinyin;

public class DotSplitter {

    public static String getSecondSegment(String code) {
        String segment = "";
        try {
            segment = code.split("\\.")[1];
        } catch (Exception e) {
        }
        return segment;

    }
}
