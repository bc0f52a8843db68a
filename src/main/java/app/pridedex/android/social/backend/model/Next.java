/*
 * Holds two integer values, one global and one per user, with getters only; both stay 0 unless a
 * deserializer sets them.
 */
package app.pridedex.android.social.backend.model;

public class Next {
    private int globalMobileViewNext;
    private int userMobileViewNext;

    public int getGlobalMobileViewNext() {
        return globalMobileViewNext;
    }

    public int getUserMobileViewNext() {
        return userMobileViewNext;
    }

}
