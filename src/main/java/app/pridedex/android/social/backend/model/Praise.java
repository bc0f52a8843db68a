/*
 * Parcelable record of one praise: its id, its creation time as text and the praising user. Gson
 * maps each field by the name in its SerializedName annotation, and the parcel methods carry the
 * same three fields between processes.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Praise implements Parcelable {

    @SerializedName("praiseId")
    private String praiseId;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("user")
    private User user;

    public String getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(String praiseId) {
        this.praiseId = praiseId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order praiseId, createdAt, user. The Parcel constructor must
        // read them in that same order, since a Parcel holds no field names.
        dest.writeString(this.praiseId);
        dest.writeString(this.createdAt);
        dest.writeParcelable(this.user, flags);
    }

    public Praise() {
    }

    protected Praise(Parcel in) {
        this.praiseId = in.readString();
        this.createdAt = in.readString();
        // The User class loader lets the parcel rebuild the nested User; a null user round-trips
        // as null.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<Praise> CREATOR = new Parcelable.Creator<Praise>() {
        @Override
        public Praise createFromParcel(Parcel source) {
            return new Praise(source);
        }

        @Override
        public Praise[] newArray(int size) {
            return new Praise[size];
        }
    };




}
