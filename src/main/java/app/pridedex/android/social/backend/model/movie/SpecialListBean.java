/*
 * Holds one item of a movie special and can pass between Android components as a Parcelable.
 * writeToParcel writes the six strings in a fixed order, and the protected constructor reads them
 * back in that same order. CREATOR lets Android rebuild single items and arrays from a parcel.
 */
package app.pridedex.android.social.backend.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a movie special: picture, titles, tip, and what a tap opens (actionType movie, webview or scheme).
 */
public class SpecialListBean implements Parcelable {

    private String title;
    private String subTitle;
    private String imgUrl;
    private String tip;
    private String actionType;
    private String actionContent;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTip() {
        return tip;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionContent() {
        return actionContent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because a
        // parcel carries no field names; swapping two lines would, for example, put the tip into
        // imgUrl on the other side.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.imgUrl);
        dest.writeString(this.tip);
        dest.writeString(this.actionType);
        dest.writeString(this.actionContent);
    }

    /**
     * Null strings survive the round trip, since writeString and readString both carry null.
     */
    protected SpecialListBean(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.imgUrl = in.readString();
        this.tip = in.readString();
        this.actionType = in.readString();
        this.actionContent = in.readString();
    }

    /**
     * Android looks this field up by its exact name CREATOR when unparceling; newArray only
     * allocates the array and leaves its slots null.
     */
    public static final Creator<SpecialListBean> CREATOR = new Creator<SpecialListBean>() {
        @Override
        public SpecialListBean createFromParcel(Parcel source) {
            return new SpecialListBean(source);
        }

        @Override
        public SpecialListBean[] newArray(int size) {
            return new SpecialListBean[size];
        }
    };
}
