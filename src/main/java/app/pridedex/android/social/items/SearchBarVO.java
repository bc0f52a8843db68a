/*
 * Holds a search bar's hint text.
 */
package app.pridedex.android.social.items;

public class SearchBarVO {
    private String hint;

    public SearchBarVO(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
