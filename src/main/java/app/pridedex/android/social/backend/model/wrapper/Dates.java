/*
 * Gson target that adds a list of Date entries, read from the JSON key dates, to what it inherits
 * from BaseList; a missing key leaves the list null.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.Date;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Page of dates, read from the JSON key "dates".
 */
public class Dates extends BaseList {

    @SerializedName(value = "dates")
    private ArrayList<Date> dates;

    public ArrayList<Date> getDates() {
        return dates;
    }
}
