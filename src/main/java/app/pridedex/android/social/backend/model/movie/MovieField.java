/*
 * A Parcelable id and title for one filter choice. writeToParcel writes the int id first with
 * writeInt and the title second. The Parcel constructor must read them in that same order, readInt
 * then readString, or the stream is misread.
 */
package app.pridedex.android.social.backend.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a vault filter row: its id and title.
 */
public class MovieField implements Parcelable {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
    }

    protected MovieField(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild a MovieField, for example when a
     * list of choices is restored from a Bundle.
     */
    public static final Creator<MovieField> CREATOR = new Creator<MovieField>() {
        @Override
        public MovieField createFromParcel(Parcel source) {
            return new MovieField(source);
        }

        @Override
        public MovieField[] newArray(int size) {
            return new MovieField[size];
        }
    };
}
