/*
 * Paged wrapper for a users JSON array of DateUser entries. It adds the list, with a getter and
 * setter, to BaseList's totals.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.DateUser;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DateUsers extends BaseList {

    @SerializedName(value = "users")
    private ArrayList<DateUser> users;

    public ArrayList<DateUser> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<DateUser> users) {
        this.users = users;
    }
}
