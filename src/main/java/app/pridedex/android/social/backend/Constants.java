/*
 * Returns ApiConfig.getBaseUrl() on each call, so a changed system property is seen here too.
 */
package app.pridedex.android.social.backend;

/**
 * Values shared with the backend; the H5 pages are served by the API host.
 */
public class Constants {

    public static String getApiHost() {
        return ApiConfig.getBaseUrl();
    }
}
