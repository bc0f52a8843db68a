/*
 * Province with an integer id, a name and its cities, built through chained setters that each
 * return this.
 */
package app.pridedex.android.social.backend.model;

import java.util.ArrayList;
import java.util.List;

public class Province {

    private int id;
    private String province;
    private List<City> cities = new ArrayList<>();

    /**
     * The int field is boxed on return, so this never yields null.
     */
    public Integer getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }


    public List<City> getCities() {
        return cities;
    }


    public Province setId(int id) {
        this.id = id;
        return this;
    }

    public Province setProvince(String province) {
        this.province = province;
        return this;
    }

    /**
     * Replaces the list outright. The string overload then inserts into whatever list is stored
     * here, so a null or fixed-size list makes that insert throw.
     */
    public Province setCitys(List<City> citys) {
        this.cities = citys;
        return this;
    }

    // Inserts the given city at the front of the list
    public Province setCitys(String city) {
        cities.add(0, new City().setCity(city));

        return this;
    }

    @Override
    public String toString() {
        return province != null ? province : "";
    }
}
