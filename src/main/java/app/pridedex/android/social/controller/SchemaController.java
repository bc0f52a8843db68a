/*
 * Returns fixed zmmovie URI strings.
 */
package app.pridedex.android.social.controller;

public class SchemaController {
    public final static String parseSplashSchema() {
        return "zmmovie://movie/splash";
    }

    public final static String parseRoomDetailSchema(String subjectId) {
        // The id is appended verbatim, without URL encoding, so a null id yields roomId=null.
        return "zmmovie://movie/roomDetail?roomId=" + subjectId;
    }
}
