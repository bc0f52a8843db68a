/*
 * Holds the result of another third-party login authorization: token, expiry, profile, and several
 * count fields. toJson passes a JSON string to Gson and returns the filled copy. Every other
 * member gives read-only access through a getter.
 */
package app.pridedex.android.social.backend.model;

import com.google.gson.Gson;

public class AuthSina {

  private String token;
  private String expiresIn;
  private long expiresTime;
  private String userID;
  private String nickname;
  private String icon;
  private String gender;
  private String secret;

  /**
   * Builds and returns a fresh instance from json. This instance is returned only when Gson
   * throws, and the exception is dropped silently.
   */
  public AuthSina toJson(String json) {
    AuthSina obj = this;
    try {
      Gson gson = new Gson();
      obj = gson.fromJson(json, AuthSina.class);
    } catch (Exception e) {
    }
    return obj;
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

  public String getResume() {
    return resume;
  }

  public String getNickname() {
    return nickname;
  }

  public String getToken() {
    return token;
  }

  public String getSecretType() {
    return secretType;
  }

  public String getGender() {
    return gender;
  }

  public String getSnsregat() {
    return snsregat;
  }

  public String getShareCount() {
    return shareCount;
  }

  public String getRefresh_token() {
    return refresh_token;
  }

  public String getSnsUserUrl() {
    return snsUserUrl;
  }

  public String getSecret() {
    return secret;
  }

  public String getFavouriteCount() {
    return favouriteCount;
  }

  public String getFollowerCount() {
    return followerCount;
  }

  public String getExpiresIn() {
    return expiresIn;
  }

  private String secretType;
  private String snsregat;
  /**
   * The count fields are Strings, so callers must parse them before doing any arithmetic.
   */
  private String shareCount;
  private String refresh_token;
  private String snsUserUrl;
  private String favouriteCount;
  private String followerCount;
  private String resume;
}
