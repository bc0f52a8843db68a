/*
 * Read-only id, description text and selection flag for one tag. Because id and selected are ints,
 * they stay 0 when the reply leaves them out.
 */
package app.pridedex.android.social.backend.model;

/**
 * A profile tag; selected is 1 when the user has picked it.
 */
public class Tag {

    private int id;
    private String dec;
    private int selected;

    public int getId() {
        return id;
    }

    public String getDec() {
        return dec;
    }

    public int getSelected() {
        return selected;
    }
}
