/*
 * Gson target that unwraps a single Date from the JSON key date; the getter returns null when that
 * key is missing.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.Date;

import com.google.gson.annotations.SerializedName;

/**
 * One date, read from the JSON key "date".
 */
public class Date1 {

    @SerializedName(value = "date")
    private Date date;

    public Date getDate() {
        return date;
    }
}
