/*
 * Records one playback history entry (id, last play time, last position, duration and the Movie
 * watched), parsed by Gson and sent through parcels. The parcel constructor and writeToParcel
 * share an order that differs from the field declaration order: duration comes before movie.
 */
package app.pridedex.android.social.backend.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import app.pridedex.android.social.backend.model.Movie;

import com.google.gson.annotations.SerializedName;

public class History implements Parcelable{
    @SerializedName("historyId")
    private String historyId;
    @SerializedName("lastPlayTime")
    private String lastPlayTime;
    /**
     * lastProcessTime and duration are plain ints; their unit comes from the JSON source, and
     * nothing here checks their range.
     */
    @SerializedName("lastProcessTime")
    private int lastProcessTime;
    @SerializedName("movie")
    private Movie movie;
    @SerializedName("duration")
    private int duration;

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(String lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public int getLastProcessTime() {
        return lastProcessTime;
    }

    public void setLastProcessTime(int lastProcessTime) {
        this.lastProcessTime = lastProcessTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Movie getMovie() {
        return movie;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }



    /**
     * Reads historyId, lastPlayTime, lastProcessTime, duration and then movie, which is the order
     * writeToParcel uses. Swapping duration and movie here would misread both.
     */
    protected History(Parcel in) {
        historyId = in.readString();
        lastPlayTime = in.readString();
        lastProcessTime = in.readInt();
        duration = in.readInt();
        movie = in.readParcelable(Movie.class.getClassLoader());
    }

    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new History(in);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the Movie's class name before its contents, and a null movie is
     * written as a marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(historyId);
        dest.writeString(lastPlayTime);
        dest.writeInt(lastProcessTime);
        dest.writeInt(duration);
        dest.writeParcelable(movie, flags);
    }

    @Override
    public String toString() {
        return "History{" +
                "historyId='" + historyId + '\'' +
                ", lastPlayTime='" + lastPlayTime + '\'' +
                ", lastProcessTime=" + lastProcessTime +
                ", duration=" + duration +
                ", movie=" + movie +
                '}';
    }
}
