/*
 * A mutable city name. The setter returns this, so calls can be chained.
 */
package app.pridedex.android.social.backend.model;

/**
 * A city, by name; element of Citys and Province.
 */
public class City {

    private String city;

    public City setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCity() {
        return city;
    }
}
