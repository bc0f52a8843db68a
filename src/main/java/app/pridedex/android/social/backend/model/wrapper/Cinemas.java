/*
 * Gson target for a page of cinemas: it adds the list read from the JSON key cinemas to what it
 * inherits from BaseList, and the list stays null if that key is missing.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.Cinema;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Page of cinemas, read from the JSON key "cinemas".
 */
public class Cinemas extends BaseList {

    @SerializedName(value = "cinemas")
    private ArrayList<Cinema> cinemas;

    public ArrayList<Cinema> getCinemas() {
        return cinemas;
    }
}
