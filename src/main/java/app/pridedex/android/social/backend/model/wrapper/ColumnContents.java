/*
 * Paged wrapper whose columnContents JSON array maps to a list of ColumnContent. Paging totals
 * come from BaseList, and the list can be read and replaced.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.ColumnContent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ColumnContents extends BaseList {

    @SerializedName(value = "columnContents")
    private ArrayList<ColumnContent> columnContents;

    public ArrayList<ColumnContent> getColumnContents() {
        return columnContents;
    }

    public void setColumnContents(ArrayList<ColumnContent> columnContents) {
        this.columnContents = columnContents;
    }
}
