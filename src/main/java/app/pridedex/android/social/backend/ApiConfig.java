/*
 * Supplies the backend base URL, which a system property set at launch can override, and fixed key
 * strings for outside services.
 */
package app.pridedex.android.social.backend;

/**
 * Where the app's backend is, and the keys of the outside services. The base URL is the system
 * property "pridedex.baseUrl"; by default it points at the stand-in backend on this machine. The
 * keys are placeholders.
 */
public class ApiConfig {

    public static final String BASE_URL_PROPERTY = "pridedex.baseUrl";
    /**
     * Returned by getBaseUrl whenever the property is unset.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080";

    public static String getBaseUrl() {
        // Reads the property on every call. ApiServices reads it once, when it builds Retrofit, so
        // a value set after that never reaches the services.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** Bugly app key. */
    public static String getAppKey() {
        // A fixed literal; nothing in the shown code can change it at run time.
        return "YOUR_BUGLY_APP_KEY";
    }

    /** Easemob (IM) app key. */
    public static String getImKey() {
        return "YOUR_EASEMOB_APP_KEY";
    }

    /** Umeng app key. */
    public static String getAppId() {
        return "YOUR_UMENG_APP_KEY";
    }
}
