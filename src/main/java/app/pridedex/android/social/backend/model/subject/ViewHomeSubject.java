/*
 * Pairs a Context with a HomeSubject so they can be passed along as one value. Both are set in the
 * constructor with no setters, and holding the Context keeps it reachable as long as this object
 * is.
 */
package app.pridedex.android.social.backend.model.subject;

import android.content.Context;

import app.pridedex.android.social.backend.model.HomeSubject;

public class ViewHomeSubject {

    private Context context;
    private HomeSubject homeSubject;

    public ViewHomeSubject(Context context, HomeSubject homeSubject) {
        this.context = context;
        this.homeSubject = homeSubject;
    }

    public Context getContext() {
        return context;
    }

    public HomeSubject getHomeSubject() {
        return homeSubject;
    }
}
