/*
 * Pairs a User with a follow flag, both read-only.
 */
package app.pridedex.android.social.backend.model;

public class Date2 {

  private User user;
  private boolean isFollow;

  public User getUser() {
    return user;
  }

  public boolean isFollow() {
    return isFollow;
  }
}
