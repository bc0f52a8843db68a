/*
 * Profile of a chat peer, with social counters and chat login credentials, in a form that can
 * round-trip through a JSON string. toJson serializes the object with Gson, and parseJson rebuilds
 * an instance from that text. The two stay compatible as long as field names do not change.
 */
package app.pridedex.android.social.backend.model;

import com.google.gson.Gson;

public class ChatUserInfo {

  private String userNickname;
  private String userHeadimgurlResource;
  private int userGender;
  private String userId;
  private String userSignature;
  private int dateSuccessCount;
  private int followCount;
  private int followingCount;
  private int relationType;
  private int subjectCount;
  private String chatUserId;
  private String chatUserPwd;

  public String getChatUserPwd() {
    return chatUserPwd;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserNickname() {
    return userNickname;
  }

  public String getUserHeadimgurlResource() {
    return userHeadimgurlResource;
  }

  public int getUserGender() {
    return userGender;
  }

  public String getUserSignature() {
    return userSignature;
  }

  public int getDateSuccessCount() {
    return dateSuccessCount;
  }

  public int getFollowCount() {
    return followCount;
  }

  public int getFollowingCount() {
    return followingCount;
  }

  public int getSubjectCount() {
    return subjectCount;
  }

  public int getRelationType() {
    return relationType;
  }

  public String getChatUserId() {
    return chatUserId;
  }

  public String toJson() {
    Gson gson = new Gson();
    // Gson writes every non-transient field, chatUserPwd included.
    return gson.toJson(this).toString();
  }

  /**
   * Declared static so callers can rebuild an object without an existing instance. On a parse
   * exception it returns an empty object, with null strings and zero counters, instead of
   * throwing. Callers therefore cannot tell a failed parse from an empty profile by the return
   * value alone.
   */
  public static ChatUserInfo parseJson(String json) {
    ChatUserInfo obj;
    try {
      Gson gson = new Gson();
      obj = gson.fromJson(json, ChatUserInfo.class);
    } catch (Exception e) {
      obj = new ChatUserInfo();
    }
    return obj;
  }
}
