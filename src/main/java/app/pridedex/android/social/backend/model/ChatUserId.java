/*
 * Mutable holder for one chat user id, set in the only constructor and replaceable through the
 * setter.
 */
package app.pridedex.android.social.backend.model;

public class ChatUserId {

  private String chatUserId;

  public String getChatUserId() {
    return chatUserId;
  }

  public ChatUserId(String chatUserId) {
    this.chatUserId=chatUserId;
  }

  public void setChatUserId(String chatUserId) {
    this.chatUserId = chatUserId;
  }
}
