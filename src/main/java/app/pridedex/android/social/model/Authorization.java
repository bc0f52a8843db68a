/*
 * Holds login credentials and converts them to and from JSON with Gson, using the field names as
 * JSON keys.
 */
package app.pridedex.android.social.model;

import com.google.gson.Gson;

public class Authorization {
    private String authToken;
    private String mobile;
    private String deviceId;
    private String phonecode;

    /**
     * Used by parseJson as the fallback, giving an instance whose fields are all null.
     */
    private Authorization() {
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public Authorization(String authToken, String mobile, String deviceId, String phonecode) {
        this.authToken = authToken;
        this.mobile = mobile;
        this.deviceId = deviceId;
        this.phonecode = phonecode;
    }

    public String toJson() {
        // Each call builds a new Gson; all four fields are written, and null ones are omitted
        // under Gson's default settings.
        return new Gson().toJson(this);
    }

    public static Authorization parseJson(String jsonStr) {
        try {
            // Any parse failure, such as malformed JSON, returns an empty instance instead of
            // throwing.
            return new Gson().fromJson(jsonStr, Authorization.class);
        } catch (Exception e) {
            return new Authorization();
        }
    }
}
