package app.pridedex.android.social.backend.model;

/**
 * The last located place, kept as JSON in the "amap_info" preference.
 */
public class AMapInfo {

    private String city;
    private String longitude;
    private String latitude;

    public String getCity() {
        return city;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
