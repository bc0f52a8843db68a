/*
 * Wraps a list of City entries, read through getCities.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class Citys {
  private List<City> cities;

  public List<City> getCities() {
    return cities;
  }
}
