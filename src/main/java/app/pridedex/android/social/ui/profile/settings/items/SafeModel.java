/*
 * Plain data holder for one safe-settings row, filled by Gson from the serialized names on its
 * fields or through setters, and passed between components as a Parcelable. SafeItemView reads the
 * three text fields and uses topDivider and bottomDivider as margins.
 */
package app.pridedex.android.social.ui.profile.settings.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SafeModel implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("explain")
    private String explain;

    @SerializedName("topDivider")
    private int topDivider;

    @SerializedName("bottomDivider")
    private int bottomDivider;

    @SerializedName("platform")
    private boolean platform;


    /**
     * Reads fields in exactly the order writeToParcel writes them: title, subTitle, explain,
     * topDivider, bottomDivider. A new parcelled field must go at the same position in both
     * methods, or every later value is read from the wrong slot.
     */
    protected SafeModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        explain = in.readString();
        topDivider = in.readInt();
        bottomDivider = in.readInt();
    }

    /**
     * Used by Gson and by callers that build a model with setters; text fields start null and ints
     * start at 0.
     */
    public SafeModel() {
    }

    /**
     * Required by the Parcelable contract to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<SafeModel> CREATOR = new Creator<SafeModel>() {
        @Override
        public SafeModel createFromParcel(Parcel in) {
            return new SafeModel(in);
        }

        @Override
        public SafeModel[] newArray(int size) {
            return new SafeModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setPlatform(boolean platform) {
        this.platform = platform;
    }

    public boolean isPlatform() {
        return platform;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public int getTopDivider() {
        return topDivider;
    }

    public int getBottomDivider() {
        return bottomDivider;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(subTitle);
        parcel.writeString(explain);
        parcel.writeInt(topDivider);
        parcel.writeInt(bottomDivider);
    }

    @Override
    public String toString() {
        return "SafeModel{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", explain='" + explain + '\'' +
                ", topDivider=" + topDivider +
                ", bottomDivider=" + bottomDivider +
                '}';
    }
}
