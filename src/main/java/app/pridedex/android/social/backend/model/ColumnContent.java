/*
 * Carries one column item between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five strings in the same order: imgUrl, title, subTitle,
 * contentType, actionContent. Reordering either side alone shifts every value into the wrong
 * field.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a home column (banner): picture, titles, and what a tap opens.
 */
public class ColumnContent implements Parcelable {

    private String imgUrl;
    private String title;
    private String subTitle;
    private String contentType;
    private String actionContent;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getActionContent() {
        return actionContent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a missing field is written as null and read back as
        // null.
        dest.writeString(this.imgUrl);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.contentType);
        dest.writeString(this.actionContent);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; adding a field means adding
     * it at the same position in both places.
     */
    protected ColumnContent(Parcel in) {
        this.imgUrl = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.contentType = in.readString();
        this.actionContent = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild items. newArray gives
     * typed arrays when a list of items is unparcelled.
     */
    public static final Creator<ColumnContent> CREATOR = new Creator<ColumnContent>() {
        @Override
        public ColumnContent createFromParcel(Parcel source) {
            return new ColumnContent(source);
        }

        @Override
        public ColumnContent[] newArray(int size) {
            return new ColumnContent[size];
        }
    };
}
