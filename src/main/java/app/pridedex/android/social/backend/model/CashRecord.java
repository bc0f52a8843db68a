/*
 * Read-only record of one withdrawal request: the amount, payout name and account, apply and
 * update times, payment record, review message and status codes.
 */
package app.pridedex.android.social.backend.model;

public class CashRecord {
  private String withDrawId;
  private String userId;
  /**
   * The status, pay type and transfer status are raw integer codes, and this class gives them no
   * meaning.
   */
  private int withDrawStatus;
  /**
   * The amount is a double, so adding up many records can build floating-point rounding error.
   */
  private double withDrawMoney;
  private String updatedAt;
  private int payType;
  private String payName;
  private String payAccount;
  private String applyAt;
  private String payRecord;
  private String checkMsg;
  private int transferStatus;

  public String getWithDrawId() {
    return withDrawId;
  }

  public String getUserId() {
    return userId;
  }

  public double getWithDrawMoney() {
    return withDrawMoney;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public String getApplyAt() {
    return applyAt;
  }

  public int getPayType() {
    return payType;
  }

  public String getPayAccount() {
    return payAccount;
  }

  public String getPayRecord() {
    return payRecord;
  }

  public String getCheckMsg() {
    return checkMsg;
  }

  public int getWithDrawStatus() {
    return withDrawStatus;
  }

  public String getPayName() {
    return payName;
  }

  public int getTransferStatus() {
    return transferStatus;
  }
}
