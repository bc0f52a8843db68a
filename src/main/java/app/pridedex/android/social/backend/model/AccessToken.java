/*
 * Holds the fields of an access-token response; the class has no getters or setters, so its fields
 * can only be set or read by reflection.
 */
package app.pridedex.android.social.backend.model;

public class AccessToken {

  private String access_token;
  private int expires_in;
  private String refresh_token;
  private String openid;
  private String scope;
  private String unionid;
}
