/*
 * Read-only account profile with private fields and getters only; nothing in the class assigns the
 * fields, so each one stays null unless reflection fills it.
 */
package app.pridedex.android.social.backend.model;

public class Account {

  private String nickname;
  private String openid;
  private String headimgurl;
  private String platform;

  public String getNickname() {
    return nickname;
  }

  public String getOpenid() {
    return openid;
  }

  public String getHeadimgurl() {
    return headimgurl;
  }

  public String getPlatform() {
    return platform;
  }
}
