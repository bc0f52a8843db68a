/*
 * Holds a list of Square subjects, read through a getter, with no setter.
 */
package app.pridedex.android.social.backend.model.profile;

import app.pridedex.android.social.backend.model.Square;

import java.util.List;

public class DOSquare {
    private List<Square> subjects;

    public List<Square> getSubjects() {
        return subjects;
    }
}
