// Stand-in for the Hyphenate (Easemob) chat SDK: client options.
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin;
    private String appKey;

    /**
     * Kept but never read: no automatic login happens at init, unlike the real client when this is
     * true.
     */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
