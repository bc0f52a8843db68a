/*
 * Holds a single error code constant for an invalid file, value 401.
 */
package app.pridedex.android.social.util.record;

public class EMError {
    /**
     * 文件不合法
     */
    public static final int FILE_INVALID = 401;
}
