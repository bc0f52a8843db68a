/*
 * Immutable pair of an int and a text. Both are set once in the constructor and read through
 * getters.
 */
package app.pridedex.android.social.backend.model.subject;

/**
 * 封装影视tips 显示数据
 */
public class SubjectTip {

    private int res;
    private String text;

    public SubjectTip(int res, String text) {
        this.res = res;
        this.text = text;
    }

    public int getRes() {
        return res;
    }

    public String getText() {
        return text;
    }
}
