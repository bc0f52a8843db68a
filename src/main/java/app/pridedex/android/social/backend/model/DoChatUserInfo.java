package app.pridedex.android.social.backend.model;

/**
 * Wraps the chat user under the "user" key.
 */
public class DoChatUserInfo {

  private ChatUserInfo user;

  public ChatUserInfo getUser() {
    return user;
  }
}
