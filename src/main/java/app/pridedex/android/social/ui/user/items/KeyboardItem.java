/*
 * Holds the data for one keyboard key: its title, its subtitle letters and a numeric code that
 * KeyboardItemView switches on.
 */
package app.pridedex.android.social.ui.user.items;

/**
 * 键盘按键数据
 */

public class KeyboardItem {
    /**
     * 0
     */
    private String title;
    /**
     * A,B,C
     */
    private String subtitle;
    /**
     * Not set by the constructor. It must be set before binding, because the switch in
     * KeyboardItemView unboxes it.
     */
    private Integer code;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode( Integer code) {
        this.code = code;
    }

    public KeyboardItem(String title,String subtitle) {
        this.title = title;
        this.subtitle=subtitle;
    }
}
