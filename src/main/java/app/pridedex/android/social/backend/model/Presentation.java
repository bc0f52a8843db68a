/*
 * Parcelable record of one presentation: an id, an integer type and times count, and start and end
 * times kept as strings. The no-argument constructor leaves the strings null and the ints 0. The
 * Parcel constructor fills the fields from a parcel written by writeToParcel.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Presentation implements Parcelable{

    private String pstnId;
    private int pstnType;
    private int pstnTimes;
    private String pstnStartAt;
    private String pstnEndAt;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the exact order writeToParcel writes: id, type, times, start, end. Changing one
     * side without the other shifts every later value.
     */
    public Presentation(Parcel in) {
       pstnId = in.readString();
        pstnType = in.readInt();
        pstnTimes = in.readInt();
        pstnStartAt = in.readString();
        pstnEndAt = in.readString();
    }

    public Presentation() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pstnId);
        dest.writeInt(pstnType);
        dest.writeInt(pstnTimes);
        dest.writeString(pstnStartAt);
        dest.writeString(pstnEndAt);
    }

    public String getPstnId() {
        return pstnId;
    }

    public int getPstnType() {
        return pstnType;
    }

    public int getPstnTimes() {
        return pstnTimes;
    }

    public String getPstnStartAt() {
        return pstnStartAt;
    }

    public String getPstnEndAt() {
        return pstnEndAt;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild Presentation objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<Presentation> CREATOR = new Parcelable.Creator<Presentation>() {
        @Override
        public Presentation createFromParcel(Parcel source) {
            return new Presentation(source);
        }

        @Override
        public Presentation[] newArray(int size) {
            return new Presentation[size];
        }
    };
}
