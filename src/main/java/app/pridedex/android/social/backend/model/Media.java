/*
 * A Parcelable holding three strings for one photo or video. writeToParcel writes them in the
 * order mediaUrl, mediaTitle, mediaCover, and the Parcel constructor must read them back in that
 * same order. A new field has to be added at the same position on both sides, or each value lands
 * in the wrong field.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A movie photo or video: its url, title and cover.
 */
public class Media implements Parcelable {

    private String mediaUrl;
    private String mediaTitle;
    private String mediaCover;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getMediaCover() {
        return mediaCover;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an absent cover or title round-trips as null.
        dest.writeString(this.mediaUrl);
        dest.writeString(this.mediaTitle);
        dest.writeString(this.mediaCover);
    }

    /**
     * Used only by CREATOR below; it reads the strings in the order they were written.
     */
    protected Media(Parcel in) {
        this.mediaUrl = in.readString();
        this.mediaTitle = in.readString();
        this.mediaCover = in.readString();
    }

    /**
     * Android looks up this public static field by name when it rebuilds a Media from a Parcel.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
