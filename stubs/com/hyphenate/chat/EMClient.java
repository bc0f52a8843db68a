// Stand-in for the Hyphenate (Easemob) chat SDK: the in-memory chat client; callbacks come on the main Looper.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {
    static final int GENERAL_ERROR = 1;
    static final int INVALID_PARAM = 205;
    static final int USER_NOT_LOGIN = 201;
    private static final int USER_AUTHENTICATION_FAILED = 202;
    private static final EMClient INSTANCE = new EMClient();
    private static volatile String loginFailure;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private EMOptions options;
    private volatile String currentUser;
    private String currentUserNick;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Test hook: makes every later login fail with this message (null: logins succeed again). */
    public static void setLoginFailure(String error) {
        loginFailure = error;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void login(String username, String password, EMCallBack callback) {
        String error = loginFailure;
        // Any non-empty username and password log in here; the real client has the chat server
        // check them.
        if (error == null && (username == null || username.isEmpty() || password == null || password.isEmpty())) {
            error = "username or password is empty";
        }
        if (error == null) {
            if (!username.equals(currentUser)) {
                chatManager.clear();
            }
            currentUser = username;
        }
        String failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                callback.onSuccess();
            } else {
                callback.onError(USER_AUTHENTICATION_FAILED, failure);
            }
        });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean updateCurrentUserNick(String nickname) {
        if (currentUser == null) {
            return false;
        }
        currentUserNick = nickname;
        return true;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
