/*
 * An immutable pair set at construction: an int resource id for the icon and the title text.
 */
package app.pridedex.android.social.backend.model;

/**
 * A tile of the chat input's function panel: icon resource and title.
 */
public class InputFunction {

    private int imgRes;
    private String title;

    public InputFunction(int imgRes, String title) {
        this.imgRes = imgRes;
        this.title = title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }
}
