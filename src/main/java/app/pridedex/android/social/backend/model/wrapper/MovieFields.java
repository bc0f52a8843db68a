/*
 * Holds five lists of MovieField values, each filled by Gson from the JSON key of the same name.
 * The object is also a Parcelable, so it can be passed between Android components. writeToParcel
 * and the Parcel constructor handle the lists in the same fixed order: sort, zone, type, year,
 * pay.
 */
package app.pridedex.android.social.backend.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import app.pridedex.android.social.backend.model.movie.MovieField;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieFields implements Parcelable {

    @SerializedName(value = "sortFields")
    private ArrayList<MovieField> sortFields;
    @SerializedName(value = "zoneFields")
    private ArrayList<MovieField> zoneFields;
    @SerializedName(value = "typeFields")
    private ArrayList<MovieField> typeFields;
    @SerializedName(value = "yearFields")
    private ArrayList<MovieField> yearFields;
    @SerializedName(value = "payFields")
    private ArrayList<MovieField> payFields;

    /**
     * Public no-argument constructor alongside the protected Parcel one, so instances can be made
     * without a Parcel.
     */
    public MovieFields() {
    }

    public ArrayList<MovieField> getSortFields() {
        return sortFields;
    }

    public void setSortFields(ArrayList<MovieField> sortFields) {
        this.sortFields = sortFields;
    }

    public ArrayList<MovieField> getZoneFields() {
        return zoneFields;
    }

    public void setZoneFields(ArrayList<MovieField> zoneFields) {
        this.zoneFields = zoneFields;
    }

    public ArrayList<MovieField> getTypeFields() {
        return typeFields;
    }

    public void setTypeFields(ArrayList<MovieField> typeFields) {
        this.typeFields = typeFields;
    }

    public ArrayList<MovieField> getYearFields() {
        return yearFields;
    }

    public void setYearFields(ArrayList<MovieField> yearFields) {
        this.yearFields = yearFields;
    }

    public ArrayList<MovieField> getPayFields() {
        return payFields;
    }

    public void setPayFields(ArrayList<MovieField> payFields) {
        this.payFields = payFields;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each typed list is written as its size and then its items. A null list is written as
        // size -1, so it comes back as null rather than empty.
        dest.writeTypedList(this.sortFields);
        dest.writeTypedList(this.zoneFields);
        dest.writeTypedList(this.typeFields);
        dest.writeTypedList(this.yearFields);
        dest.writeTypedList(this.payFields);
    }

    /**
     * The lists are read in the same order they were written. All five share one item type, so a
     * swapped pair would not fail but would quietly land, for example, zone values in sortFields.
     */
    protected MovieFields(Parcel in) {
        // MovieField.CREATOR rebuilds each element, so MovieField must itself be a Parcelable with
        // a matching CREATOR.
        this.sortFields = in.createTypedArrayList(MovieField.CREATOR);
        this.zoneFields = in.createTypedArrayList(MovieField.CREATOR);
        this.typeFields = in.createTypedArrayList(MovieField.CREATOR);
        this.yearFields = in.createTypedArrayList(MovieField.CREATOR);
        this.payFields = in.createTypedArrayList(MovieField.CREATOR);
    }

    /**
     * Required by Parcelable. It builds instances through the protected Parcel constructor, and
     * newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<MovieFields> CREATOR = new Parcelable.Creator<MovieFields>() {
        @Override
        public MovieFields createFromParcel(Parcel source) {
            return new MovieFields(source);
        }

        @Override
        public MovieFields[] newArray(int size) {
            return new MovieFields[size];
        }
    };

    @Override
    public String toString() {
        return "MovieFields{" +
                "sortFields=" + sortFields +
                ", zoneFields=" + zoneFields +
                ", typeFields=" + typeFields +
                ", yearFields=" + yearFields +
                ", payFields=" + payFields +
                '}';
    }
}
