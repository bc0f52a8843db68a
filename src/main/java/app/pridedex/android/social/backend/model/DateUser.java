/*
 * One signup on a date: its id, request time, confirmation code and applying user, plus a separate
 * signUser reference. It is mapped from JSON and can move between components as a Parcelable.
 * writeToParcel and DateUser(Parcel) handle id, reqAt, isConfirm and user, in that order.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DateUser implements Parcelable {
  @SerializedName("id") private String id;
  @SerializedName("reqAt") private String reqAt;
  /**
   * isConfirm is an int rather than a boolean, and this class defines no values for it.
   */
  @SerializedName("isConfirm") private int isConfirm;
  @SerializedName("user") private User user;
  /**
   * This field has no annotation, so Gson's default policy uses the field name itself as its JSON
   * key.
   */
  private User signUser;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getReqAt() {
    return reqAt;
  }

  public void setReqAt(String reqAt) {
    this.reqAt = reqAt;
  }

  public int getIsConfirm() {
    return isConfirm;
  }

  public void setIsConfirm(int isConfirm) {
    this.isConfirm = isConfirm;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public User getSignUser() {
    return signUser;
  }

  @Override public int describeContents() {
    return 0;
  }

  public void setSignUser(User signUser) {
    this.signUser = signUser;
  }

  /**
   * Date writes a list of these objects through writeTypedList, so this write and the
   * constructor's reads must stay in step.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.reqAt);
    dest.writeInt(this.isConfirm);
    dest.writeParcelable(this.user, flags);
  }

  public DateUser() {
  }

  protected DateUser(Parcel in) {
    this.id = in.readString();
    this.reqAt = in.readString();
    this.isConfirm = in.readInt();
    this.user = in.readParcelable(User.class.getClassLoader());
  }

  public static final Parcelable.Creator<DateUser> CREATOR = new Parcelable.Creator<DateUser>() {
    @Override public DateUser createFromParcel(Parcel source) {
      return new DateUser(source);
    }

    @Override public DateUser[] newArray(int size) {
      return new DateUser[size];
    }
  };

  /**
   * Prints the nested user through the user's own toString.
   */
  @Override public String toString() {
    return "DateUser{" +
        "id='" + id + '\'' +
        ", reqAt='" + reqAt + '\'' +
        ", isConfirm=" + isConfirm +
        ", user=" + user +
        '}';
  }
}
