// Stand-in for the Hyphenate (Easemob) chat SDK: groups (the app has none to load).
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    /**
     * Does nothing here; the real call loads the saved groups from the local database.
     */
    public void loadAllGroups() {
    }
}
