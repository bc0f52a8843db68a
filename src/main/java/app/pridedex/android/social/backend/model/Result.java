/*
 * Holds one boolean result, false until it is set from outside.
 */
package app.pridedex.android.social.backend.model;

public class Result {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
