/*
 * A cinema entry with id, name, address, coordinates and distance. It is mapped from JSON and can
 * be passed between Android components as a Parcelable. Each field has an explicit JSON key, and
 * writeToParcel and the Parcel constructor handle the same six fields in the same order.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Cinema implements Parcelable {
  /**
   * The annotation fixes the JSON key, so renaming the Java field does not change what is read or
   * written.
   */
  @SerializedName("cinemaId") private String cinemaId;
  @SerializedName("cinemaName") private String cinemaName;
  @SerializedName("poiAddr") private String poiAddr;
  /**
   * Longitude and latitude are Strings, so callers must parse them before using them as numbers.
   */
  @SerializedName("poiLng") private String poiLng;
  @SerializedName("poiLat") private String poiLat;
  /**
   * Distance is a whole number, and this class does not state its unit.
   */
  @SerializedName("distance") private long distance;

  public String getCinemaId() {
    return cinemaId;
  }

  public void setCinemaId(String cinemaId) {
    this.cinemaId = cinemaId;
  }

  public String getCinemaName() {
    return cinemaName;
  }

  public void setCinemaName(String cinemaName) {
    this.cinemaName = cinemaName;
  }

  public String getPoiAddr() {
    return poiAddr;
  }

  public void setPoiAddr(String poiAddr) {
    this.poiAddr = poiAddr;
  }

  public String getPoiLng() {
    return poiLng;
  }

  public void setPoiLng(String poiLng) {
    this.poiLng = poiLng;
  }

  public String getPoiLat() {
    return poiLat;
  }

  public void setPoiLat(String poiLat) {
    this.poiLat = poiLat;
  }

  public long getDistance() {
    return distance;
  }

  public void setDistance(long distance) {
    this.distance = distance;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order is cinemaId, cinemaName, poiAddr, poiLng, poiLat, distance. Cinema(Parcel)
   * reads back in exactly this order, so a new field must be added at the same place in both.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.cinemaId);
    dest.writeString(this.cinemaName);
    dest.writeString(this.poiAddr);
    dest.writeString(this.poiLng);
    dest.writeString(this.poiLat);
    dest.writeLong(this.distance);
  }

  public Cinema() {
  }

  protected Cinema(Parcel in) {
    this.cinemaId = in.readString();
    this.cinemaName = in.readString();
    this.poiAddr = in.readString();
    this.poiLng = in.readString();
    this.poiLat = in.readString();
    this.distance = in.readLong();
  }

  /**
   * Android finds this field by name to rebuild Cinema objects from a Parcel, including the nested
   * cinema that Date reads.
   */
  public static final Parcelable.Creator<Cinema> CREATOR = new Parcelable.Creator<Cinema>() {
    @Override public Cinema createFromParcel(Parcel source) {
      return new Cinema(source);
    }

    @Override public Cinema[] newArray(int size) {
      return new Cinema[size];
    }
  };

  /**
   * Lists every field, for logging.
   */
  @Override public String toString() {
    return "Cinema{" +
        "cinemaId='" + cinemaId + '\'' +
        ", cinemaName='" + cinemaName + '\'' +
        ", poiAddr='" + poiAddr + '\'' +
        ", poiLng='" + poiLng + '\'' +
        ", poiLat='" + poiLat + '\'' +
        ", distance=" + distance +
        '}';
  }
}
