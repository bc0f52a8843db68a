/*
 * Holds the data for one tab-strip row: the MovieField list the tab titles come from, a type code,
 * and the selected tab index. The index is the only mutable part, and TabsItemView writes it.
 */
package app.pridedex.android.social.ui.vault.item;

import app.pridedex.android.social.backend.model.movie.MovieField;

import java.util.ArrayList;

public class VaultItem {

    private ArrayList<MovieField> fields;
    private int type;
    /**
     * The initializer 0 is always replaced by the constructor argument.
     */
    private int selectedTab = 0;

    public VaultItem(ArrayList<MovieField> fields, int type, int selectedTab) {
        this.fields = fields;
        this.type = type;
        this.selectedTab = selectedTab;
    }

    public ArrayList<MovieField> getFields() {
        return fields;
    }

    public int getType() {
        return type;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }
}
