/*
 * Holds the result of a third-party login authorization. toJson passes a JSON string to Gson,
 * which matches JSON keys to field names, and returns the filled object. Callers then read each
 * value through the getters, because the class has no setters.
 */
package app.pridedex.android.social.backend.model;

import com.google.gson.Gson;

public class AuthQQ {

  private String unionid;
  private String userID;
  private String icon;
  private long expiresTime;
  private String nickname;
  private String token;
  private String pay_token;
  private String pf;

  /**
   * Returns a new instance built from json rather than filling this one, so callers must use the
   * return value. If Gson throws, the exception is dropped and this is returned unchanged, so
   * malformed input leaves the caller holding the object it started with.
   */
  public AuthQQ toJson(String json) {
    AuthQQ obj = this;
    try {
      Gson gson = new Gson();
      obj = gson.fromJson(json, AuthQQ.class);
    } catch (Exception e) {
    }
    return obj;
  }

  public String getUnionid() {
    return unionid;
  }

  public String getUserID() {
    return userID;
  }

  public String getIcon() {
    return icon;
  }

  public long getExpiresTime() {
    return expiresTime;
  }

  public String getNickname() {
    return nickname;
  }

  public String getToken() {
    return token;
  }

  public int getSecretType() {
    return secretType;
  }

  public int getGender() {
    return gender;
  }

  public String getPf() {
    return pf;
  }

  public String getPay_token() {
    return pay_token;
  }

  public String getSecret() {
    return secret;
  }

  public String getIconQzone() {
    return iconQzone;
  }

  public String getPfkey() {
    return pfkey;
  }

  /**
   * Gson maps by field name and not by declaration order, so these fields parse the same way as
   * the ones declared above.
   */
  private int secretType;
  private int gender;
  private String secret;
  private String iconQzone;
  private String pfkey;

  public String getExpiresIn() {
    return expiresIn;
  }

  private String expiresIn;
}
