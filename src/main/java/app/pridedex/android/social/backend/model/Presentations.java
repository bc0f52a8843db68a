/*
 * Pairs two Presentation objects named vod and live and passes them through a Parcel as nested
 * parcelables. Its only constructor reads from a Parcel.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Presentations implements Parcelable{
    private Presentation vod;

    private Presentation live;


    protected Presentations(Parcel in) {
        // Both reads use Presentation's class loader and follow the write order, vod then live.
        // Either may be null, and writeParcelable and readParcelable carry that null through.
        vod = in.readParcelable(Presentation.class.getClassLoader());
        live = in.readParcelable(Presentation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vod,flags);
        dest.writeParcelable(live,flags);
    }

    public static final Parcelable.Creator<Presentations> CREATOR = new Parcelable.Creator<Presentations>() {
        @Override
        public Presentations createFromParcel(Parcel source) {
            return new Presentations(source);
        }

        @Override
        public Presentations[] newArray(int size) {
            return new Presentations[size];
        }
    };

    public Presentation getVod() {
        return vod;
    }

    public Presentation getLive() {
        return live;
    }
}
