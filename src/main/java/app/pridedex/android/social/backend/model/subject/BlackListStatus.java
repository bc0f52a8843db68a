/*
 * Holds one boolean flag, which stays false until setBlacklist changes it.
 */
package app.pridedex.android.social.backend.model.subject;

public class BlackListStatus {

    private boolean isBlacklist;

    public boolean isBlacklist() {
        return isBlacklist;
    }

    public void setBlacklist(boolean blacklist) {
        isBlacklist = blacklist;
    }
}
