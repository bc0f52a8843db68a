/*
 * Carries two lists of History entries, the recent ones and the full history, parsed from the JSON
 * keys recently and histories, and passes them through parcels.
 */
package app.pridedex.android.social.backend.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieHistory extends BaseList implements Parcelable {
    @SerializedName("recently")
    private ArrayList<History> recently;
    @SerializedName("histories")
    private ArrayList<History> histories;

    public MovieHistory() {
    }

    /**
     * Reads recently first and histories second, the same order writeToParcel uses. Each list is
     * rebuilt with History.CREATOR, and a list written as null comes back null.
     */
    protected MovieHistory(Parcel in) {
        recently = in.createTypedArrayList(History.CREATOR);
        histories = in.createTypedArrayList(History.CREATOR);
    }

    public ArrayList<History> getRecently() {
        return recently;
    }

    public ArrayList<History> getHistories() {
        return histories;
    }

    @Override
    public String toString() {
        return "MovieHistory{" +
                "recently=" + recently +
                ", histories=" + histories +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the two lists are written here; state inherited from BaseList is not part of this
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(recently);
        dest.writeTypedList(histories);
    }

    public static final Parcelable.Creator<MovieHistory> CREATOR = new Parcelable.Creator<MovieHistory>() {
        public MovieHistory createFromParcel(Parcel source) {
            return new MovieHistory(source);
        }

        public MovieHistory[] newArray(int size) {
            return new MovieHistory[size];
        }
    };
}
