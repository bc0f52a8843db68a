/*
 * Gson target that holds a list of Keyword entries from the JSON key keywords; unlike the paged
 * wrappers it does not extend BaseList, so it inherits no extra fields.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.Keyword;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Search keywords (hot or history), read from the JSON key "keywords".
 */
public class Keywords {

    @SerializedName(value = "keywords")
    private ArrayList<Keyword> keywords;

    public ArrayList<Keyword> getKeywords() {
        return keywords;
    }
}
