/*
 * A date listing: the movie, cinema and place, the creating user, the users who signed up, and
 * several status fields. It is mapped from JSON and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same thirteen values in the
 * same order. Movie, Poi, User and Cinema are written with their own Parcelable code, and the
 * signup list goes through DateUser.CREATOR. Inside this package the simple name Date refers to
 * this class, so java.util.Date must be written out in full or imported by name.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Date implements Parcelable {
  @SerializedName("dateId") private String dateId;
  @SerializedName("movie") private Movie movie;
  /**
   * genderInfo, withFriend and dateStatus are raw integer codes, and this class gives no meaning
   * to their values.
   */
  @SerializedName("genderInfo") private int genderInfo;
  @SerializedName("withFriend") private int withFriend;
  @SerializedName("dateStatus") private int dateStatus;
  /**
   * Unlike dateStatus, signupStatus is a String.
   */
  @SerializedName("signupStatus") private String signupStatus;
  @SerializedName("createdAt") private String createdAt;
  @SerializedName("dateAt") private String dateAt;
  @SerializedName("poi") private Poi poi;
  @SerializedName("user") private User user;
  @SerializedName("dateFollowCount") private long dateFollowCount;
  @SerializedName("cinema") private Cinema cinema;
  /**
   * createTypedArrayList returns an ArrayList, which this field type accepts without a cast.
   */
  @SerializedName("users") private ArrayList<DateUser> users;

  public String getDateId() {
    return dateId;
  }

  public void setDateId(String dateId) {
    this.dateId = dateId;
  }

  public Movie getMovie() {
    return movie;
  }

  public void setMovie(Movie movie) {
    this.movie = movie;
  }

  public int getGenderInfo() {
    return genderInfo;
  }

  public void setGenderInfo(int genderInfo) {
    this.genderInfo = genderInfo;
  }

  public int getWithFriend() {
    return withFriend;
  }

  public void setWithFriend(int withFriend) {
    this.withFriend = withFriend;
  }

  public int getDateStatus() {
    return dateStatus;
  }

  public void setDateStatus(int dateStatus) {
    this.dateStatus = dateStatus;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public String getDateAt() {
    return dateAt;
  }

  public void setDateAt(String dateAt) {
    this.dateAt = dateAt;
  }

  public Poi getPoi() {
    return poi;
  }

  public void setPoi(Poi poi) {
    this.poi = poi;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public long getDateFollowCount() {
    return dateFollowCount;
  }

  public void setDateFollowCount(long dateFollowCount) {
    this.dateFollowCount = dateFollowCount;
  }

  public Cinema getCinema() {
    return cinema;
  }

  public void setCinema(Cinema cinema) {
    this.cinema = cinema;
  }

  public ArrayList<DateUser> getUsers() {
    return users;
  }

  public void setUsers(ArrayList<DateUser> users) {
    this.users = users;
  }

  public String getSignupStatus() {
    return signupStatus;
  }

  public void setSignupStatus(String signupStatus) {
    this.signupStatus = signupStatus;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order is dateId, movie, genderInfo, withFriend, dateStatus, createdAt, dateAt, poi, user,
   * dateFollowCount, cinema, users, signupStatus. It matches neither the field declarations nor
   * the getters, so change it only together with Date(Parcel).
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.dateId);
    dest.writeParcelable(this.movie, flags);
    dest.writeInt(this.genderInfo);
    dest.writeInt(this.withFriend);
    dest.writeInt(this.dateStatus);
    dest.writeString(this.createdAt);
    dest.writeString(this.dateAt);
    dest.writeParcelable(this.poi, flags);
    dest.writeParcelable(this.user, flags);
    dest.writeLong(this.dateFollowCount);
    dest.writeParcelable(this.cinema, flags);
    dest.writeTypedList(this.users);
    // signupStatus is written last even though it is declared earlier, and the reader also takes
    // it last. Moving it in only one of the two would mismatch every read that follows.
    dest.writeString(this.signupStatus);
  }

  protected Date(Parcel in) {
    this.dateId = in.readString();
    this.movie = in.readParcelable(Movie.class.getClassLoader());
    this.genderInfo = in.readInt();
    this.withFriend = in.readInt();
    this.dateStatus = in.readInt();
    this.createdAt = in.readString();
    this.dateAt = in.readString();
    this.poi = in.readParcelable(Poi.class.getClassLoader());
    this.user = in.readParcelable(User.class.getClassLoader());
    this.dateFollowCount = in.readLong();
    this.cinema = in.readParcelable(Cinema.class.getClassLoader());
    // DateUser.CREATOR rebuilds each element, reading exactly what DateUser.writeToParcel wrote.
    this.users = in.createTypedArrayList(DateUser.CREATOR);
    this.signupStatus = in.readString();
  }

  /**
   * Android looks up this field by name to rebuild Date objects from a Parcel.
   */
  public static final Parcelable.Creator<Date> CREATOR = new Parcelable.Creator<Date>() {
    @Override public Date createFromParcel(Parcel source) {
      return new Date(source);
    }

    @Override public Date[] newArray(int size) {
      return new Date[size];
    }
  };
}
