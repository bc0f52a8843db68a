// Stand-in for the Hyphenate (Easemob) chat SDK: a message content kept in a file (nothing is uploaded here).
package com.hyphenate.chat;

public abstract class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;

    EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /**
     * Always null here; the real body gives the uploaded file's server URL.
     */
    public String getRemoteUrl() {
        return null;
    }
}
