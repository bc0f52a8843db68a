/*
 * Wraps a list of CountryCode entries held under the smsCountries name.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class CountryCodes {
  private List<CountryCode> smsCountries;

  public List<CountryCode> getSmsCountries() {
    return smsCountries;
  }
}
