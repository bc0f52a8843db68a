/*
 * Wraps a list of Poi places. getPois returns the stored list itself, which is null when the reply
 * has no pois key.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

/**
 * Places around a point or matching a search, for tagging a subject.
 */
public class SubjectLocation {

    private List<Poi> pois;

    public List<Poi> getPois() {
        return pois;
    }
}
