/*
 * Parcelable keyword entry with an id, the keyword text and a boolean flag, mapped by Gson from
 * the JSON keys id, keyword and isCommend.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Keyword implements Parcelable {
    /**
     * Android uses this to rebuild a Keyword from a Parcel through the protected constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Keyword> CREATOR = new Parcelable.Creator<Keyword>() {
        @Override
        public Keyword createFromParcel(Parcel source) {
            return new Keyword(source);
        }

        @Override
        public Keyword[] newArray(int size) {
            return new Keyword[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("isCommend")
    private boolean isCommend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isCommend() {
        return isCommend;
    }

    public void setCommend(boolean commend) {
        isCommend = commend;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.keyword);
        dest.writeByte(this.isCommend ? (byte) 1 : (byte) 0);
    }

    public Keyword() {
    }

    protected Keyword(Parcel in) {
        this.id = in.readString();
        this.keyword = in.readString();
        // Any non-zero byte reads back as true, so 1 round-trips to true and 0 to false.
        this.isCommend = in.readByte() != 0;
    }
}
