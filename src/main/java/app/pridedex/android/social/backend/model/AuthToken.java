/*
 * Carries the session token from login, plus a mobile flag, the user and the settings, and can
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle authToken, needMobile, mobile and user in that same order.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AuthToken implements Parcelable {
  /**
   * The explicit key keeps the JSON name fixed if the Java field is renamed.
   */
  @SerializedName("authToken") private String authToken;
  private int needMobile;
  private String mobile;
  private User user;
  private SettingInfo setting;

  public User getUser() {
    return user;
  }

  public SettingInfo getSetting() {
    return setting;
  }

  public String getAuthToken() {
    return authToken;
  }

  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Any change to this write order must be repeated in AuthToken(Parcel); otherwise values are
   * read back into the wrong fields.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.authToken);
    dest.writeInt(this.needMobile);
    dest.writeString(this.mobile);
    dest.writeParcelable(this.user, flags);
  }

  public AuthToken() {
  }

  public int getNeedMobile() {
    return needMobile;
  }

  public String getMobile() {
    return mobile;
  }

  protected AuthToken(Parcel in) {
    this.authToken = in.readString();
    this.needMobile = in.readInt();
    this.mobile = in.readString();
    // The User class loader lets the nested object be rebuilt, and writeParcelable requires that
    // User implement Parcelable.
    this.user = in.readParcelable(User.class.getClassLoader());
  }

  public static final Parcelable.Creator<AuthToken> CREATOR = new Parcelable.Creator<AuthToken>() {
    @Override public AuthToken createFromParcel(Parcel source) {
      return new AuthToken(source);
    }

    @Override public AuthToken[] newArray(int size) {
      return new AuthToken[size];
    }
  };

  /**
   * Prints only the token.
   */
  @Override public String toString() {
    return "AuthToken{" +
        "authToken='" + authToken + '\'' +
        '}';
  }
}
