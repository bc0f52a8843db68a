/*
 * Extends BaseList with a list of HomeSubject entries, returned as stored and null until it is set
 * from outside.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class Subjects extends BaseList {
    private List<HomeSubject> subjects;

    public List<HomeSubject> getSubjects() {
        return subjects;
    }

}
