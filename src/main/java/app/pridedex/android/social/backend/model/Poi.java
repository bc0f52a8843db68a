/*
 * Implements both Parcelable, for passing between screens, and Serializable. Its four strings go
 * into a Parcel in the order name, addr, lat, lng. The Parcel constructor must read them back in
 * that same order, or the coordinates end up in the name fields.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A place: name, address and coordinates as text.
 */
public class Poi implements Parcelable, Serializable {

    private String name;
    private String addr;
    /**
     * lat and lng are strings, matching the text lat and lng fields that DateApi sends.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.addr);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }

    /**
     * Reads in the order writeToParcel wrote; a null written is read back as null.
     */
    protected Poi(Parcel in) {
        this.name = in.readString();
        this.addr = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild a Poi from a Parcel.
     */
    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel source) {
            return new Poi(source);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };
}
