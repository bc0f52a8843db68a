/*
 * Holds a city and coordinates as strings, with no setters. The empty constructor lets a JSON
 * parser fill the fields, and the other constructor builds an instance from a location fix.
 */
package app.pridedex.android.social.backend.model;

/**
 * The last located place, kept as JSON in the "amap_info" preference.
 */
public class AMapInfo {

    private String city;
    /**
     * The coordinates stay as text, so they can go straight into string form fields such as
     * DateApi's lng and lat.
     */
    private String longitude;
    private String latitude;

    public AMapInfo() {
    }

    public AMapInfo(String city, String longitude, String latitude) {
        this.city = city;
        this.longitude = longitude;
        this.latitude = latitude;
    }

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
