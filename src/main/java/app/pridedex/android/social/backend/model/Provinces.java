/*
 * Wraps the list of Province entries; the list is null until it is set from outside.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class Provinces {
    private List<Province> provinces;

    public List<Province> getProvinces() {
        return provinces;
    }
}
