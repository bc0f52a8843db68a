/*
 * Plain data holder for one settings row, read by the setting item views: a title, a subtitle, an
 * icon resource id, a vertical margin and an extra string.
 */
package app.pridedex.android.social.ui.profile.item;

public class SettingItem {
    private String title;
    /**
     * Starts as an empty string, so getSubtitle returns "" rather than null for the constructors
     * that take no subtitle.
     */
    private String subtitle="";
    private int iconRes;
    private int margin;
    /**
     * Has no setter in this class and starts as null; UserManagerItemView shows its head image
     * only when this is non-null.
     */
    private String extra;

    public SettingItem() {
    }

    public SettingItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public SettingItem(String title) {
        this.title = title;
    }

    public SettingItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public SettingItem(String title, String subtitle, int margin) {
        this.title = title;
        this.subtitle = subtitle;
        this.margin = margin;
    }

    public String getExtra() {
        return extra;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getMargin() {
        return margin;
    }
}
