/*
 * Parcelable holder of one server timestamp as a long; the parcel carries just that single value.
 * Its only constructor reads from a Parcel, so within this class instances come from CREATOR.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerStatus implements Parcelable {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
    }

    protected ServerStatus(Parcel in) {
        this.timestamp = in.readLong();
    }

    /**
     * Android looks up this static CREATOR by name when it unparcels a ServerStatus.
     */
    public static final Creator<ServerStatus> CREATOR = new Creator<ServerStatus>() {
        @Override
        public ServerStatus createFromParcel(Parcel source) {
            return new ServerStatus(source);
        }

        @Override
        public ServerStatus[] newArray(int size) {
            return new ServerStatus[size];
        }
    };
}
