/*
 * Appointment record that is both a JSON mapping target and an Android Parcelable. writeToParcel
 * and the Parcel constructor handle the same eleven fields in the same fixed order, and CREATOR
 * lets the platform rebuild instances from a Parcel.
 */
package app.pridedex.android.social.backend.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.pridedex.android.social.backend.model.Cinema;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.Poi;
import app.pridedex.android.social.backend.model.User;

import java.util.ArrayList;

public class VOAppoint implements Parcelable {

    private String dateId;
    /**
     * Boxed so it can be null; this is why it needs the flag byte in the parcel, as do withFriend
     * and dateStatus.
     */
    private Integer genderInfo;
    private Movie movie;
    private Poi poi;
    private String createdAt;
    private User user;
    private ArrayList<DateUser> users;
    private String dateAt;
    private Integer withFriend;
    private Integer dateStatus;
    private Cinema cinema;

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateId);
        // A nullable Integer is written as a flag byte and then the value only when present. For
        // null, only byte 0 is written; for 2, byte 1 is written, then int 2. The reader checks
        // the byte to know whether an int follows.
        if (this.genderInfo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.genderInfo);
        }
        // Nested Parcelables are written with their class names, so reading them back needs a
        // class loader.
        dest.writeParcelable(this.movie, flags);
        dest.writeParcelable(this.poi, flags);
        dest.writeString(this.createdAt);
        dest.writeParcelable(this.user, flags);
        // A typed list writes its size and then each DateUser, so it must be read with
        // DateUser.CREATOR.
        dest.writeTypedList(this.users);
        dest.writeString(this.dateAt);
        if (this.withFriend == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.withFriend);
        }
        if (this.dateStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.dateStatus);
        }
        dest.writeParcelable(this.cinema, flags);
    }

    public VOAppoint() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    protected VOAppoint(Parcel in) {
        this.dateId = in.readString();
        if (in.readByte() == 0) {
            this.genderInfo = null;
        } else {
            this.genderInfo = in.readInt();
        }
        this.movie = in.readParcelable(Movie.class.getClassLoader());
        this.poi = in.readParcelable(Poi.class.getClassLoader());
        this.createdAt = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.users = in.createTypedArrayList(DateUser.CREATOR);
        this.dateAt = in.readString();
        if (in.readByte() == 0) {
            this.withFriend = null;
        } else {
            this.withFriend = in.readInt();
        }
        if (in.readByte() == 0) {
            this.dateStatus = null;
        } else {
            this.dateStatus = in.readInt();
        }
        this.cinema = in.readParcelable(Cinema.class.getClassLoader());
    }

    /**
     * Required by Parcelable. It builds instances through the protected Parcel constructor, and
     * newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<VOAppoint> CREATOR = new Parcelable.Creator<VOAppoint>() {
        @Override
        public VOAppoint createFromParcel(Parcel source) {
            return new VOAppoint(source);
        }

        @Override
        public VOAppoint[] newArray(int size) {
            return new VOAppoint[size];
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // json mapping
    ///////////////////////////////////////////////////////////////////////////


    public String getDateId() {
        return dateId;
    }

    public Integer getGenderInfo() {
        return genderInfo;
    }

    public Movie getMovie() {
        return movie;
    }

    public Poi getPoi() {
        return poi;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public User getUser() {
        return user;
    }

    public String getDateAt() {
        return dateAt;
    }

    public Integer getWithFriend() {
        return withFriend;
    }

    /**
     * Takes a primitive int, so this setter cannot put dateStatus back to null.
     */
    public void setDateStatus(int dateStatus) {
        this.dateStatus = dateStatus;
    }

    public Integer getDateStatus() {
        return dateStatus;
    }

    public Cinema getCinema() {
        return cinema;
    }

    public ArrayList<DateUser> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<DateUser> users) {
        this.users = users;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    @Override
    public String toString() {
        return "VOAppoint{" +
                "dateId='" + dateId + '\'' +
                ", genderInfo=" + genderInfo +
                ", movie=" + movie +
                ", poi=" + poi +
                ", createdAt='" + createdAt + '\'' +
                ", user=" + user +
                ", users=" + users +
                ", dateAt='" + dateAt + '\'' +
                ", withFriend=" + withFriend +
                ", dateStatus=" + dateStatus +
                ", cinema=" + cinema +
                '}';
    }
}
