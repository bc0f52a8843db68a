/*
 * One redeemed key and the time it was exchanged, both kept as strings.
 */
package app.pridedex.android.social.backend.model;

public class CdKey {
  private String cdkey;
  private String exchangeAt;

  public String getCdkey() {
    return cdkey;
  }

  public String getExchangeAt() {
    return exchangeAt;
  }
}
