/*
 * One entry in an account change log: the amount, when and why the account changed, a change type,
 * and a linked extra record with a remark. All values are read-only through getters.
 */
package app.pridedex.android.social.backend.model;

public class Balance {
  private int logId;
  private String accountId;
  private String userId;
  private double accountChange;
  private String changeAt;
  private String changeActivity;
  private int changeType;
  private String extraId;
  private String extraRemark;

  /**
   * Returns extraId; no getter is named after extraId itself, so this method is the only way to
   * read it.
   */
  public String getOrderId() {
    return extraId;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getUserId() {
    return userId;
  }

  public double getAccountChange() {
    return accountChange;
  }

  public String getChangeAt() {
    return changeAt;
  }

  public String getChangeActivity() {
    return changeActivity;
  }

  public String getExtraRemark() {
    return extraRemark;
  }

  public int getLogId() {
    return logId;
  }

  public int getChangeType() {
    return changeType;
  }
}
