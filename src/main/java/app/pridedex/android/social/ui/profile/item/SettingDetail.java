/*
 * Holds the data for one settings row: a label, an icon resource id, a trailing next text and a
 * divider value. Each constructor sets a different subset, leaving next as an empty string and
 * icon and divider as 0 when not given, and setters let each field change afterwards.
 */
package app.pridedex.android.social.ui.profile.item;

public class SettingDetail {

    private String description;
    private String next = "";
    private int icon;
    /**
     * SettingItemView applies divider as both the top and bottom margin of the row, in pixels.
     */
    private int divider;

    public SettingDetail(int icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    public SettingDetail(String description) {
        this.description = description;
    }

    public SettingDetail(String description, String next) {
        this.description = description;
        this.next = next;
    }

    public SettingDetail(String description, String next, int divider) {
        this.description = description;
        this.next = next;
        this.divider = divider;
    }

    public int getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setDivider(int divider) {
        this.divider = divider;
    }

    public String getNext() {
        return next;
    }

    public int getDivider() {
        return divider;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
