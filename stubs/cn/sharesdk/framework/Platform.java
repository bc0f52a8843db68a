// Stand-in for ShareSDK: one social platform; results reach the listener later on the main Looper.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final int sortId;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private HashMap<String, Object> user;
    private String token;
    private String exportData;
    private boolean authValid;

    Platform(String name, int sortId) {
        this.name = name;
        this.sortId = sortId;
    }

    synchronized void setSignInResult(HashMap<String, Object> user, String token, String exportData) {
        this.user = user;
        this.token = token;
        this.exportData = exportData;
    }

    public String getName() {
        return name;
    }

    public int getSortId() {
        return sortId;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Empty, so the flag has no effect here, while the library uses it to turn client-app SSO off.
     */
    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
        db.set(null, null);
    }

    /** Signs in and fetches the user: onComplete with the user, or onError when the platform cannot be reached. */
    public void showUser(String account) {
        // The account argument is ignored; only the result stored by setSignInResult decides the
        // outcome, while the library fetches that account, or the signed-in user when it is null.
        deliver(ACTION_USER_INFOR, true);
    }

    public void share(ShareParams params) {
        // The params are ignored and nothing is sent; success depends only on a stored sign-in
        // result, while the library shares their title, text and links.
        deliver(ACTION_SHARE, false);
    }

    private synchronized void deliver(int action, boolean signIn) {
        HashMap<String, Object> result = user == null ? null : new HashMap<>(user);
        String resultToken = token;
        String resultData = exportData;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (result == null) {
                listener.onError(this, action, new Throwable("offline"));
                return;
            }
            if (signIn) {
                db.set(resultToken, resultData);
                authValid = true;
            }
            listener.onComplete(this, action, signIn ? result : new HashMap<>());
        });
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String titleUrl;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
