/*
 * Wraps a list of column entries and derives the banner image URLs from them.
 */
package app.pridedex.android.social.items;

import app.pridedex.android.social.backend.model.ColumnContent;

import java.util.ArrayList;

public class ColumnVO {

    private ArrayList<ColumnContent> columns;

    public ColumnVO(ArrayList<ColumnContent> columns) {
        this.columns = columns;
    }

    public ArrayList<ColumnContent> getColumns() {
        return columns;
    }

    /**
     * Returns a new list with the same order and length, duplicates kept. For example, two columns
     * give two URLs. A null column list throws.
     */
    public ArrayList<String> getImgs() {
        ArrayList<String> imgs = new ArrayList<>();
        for (ColumnContent columnContent : getColumns()) {
            imgs.add(columnContent.getImgUrl());
        }
        return imgs;
    }
}
