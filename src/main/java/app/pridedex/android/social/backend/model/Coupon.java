/*
 * One coupon: its code, name, descriptions, validity window, use time, condition and value, all
 * read-only.
 */
package app.pridedex.android.social.backend.model;

public class Coupon {

  private String couponCode;
  private String couponName;
  private String couponDesc;
  private String startAt;
  private String endAt;
  private String usedAt;
  /**
   * alreadyUsed is an int flag rather than a boolean, and all times are kept as strings, so
   * callers must parse or compare them themselves.
   */
  private int alreadyUsed;
  private String conditionDesc;
  private double couponValue;

  public String getCouponCode() {
    return couponCode;
  }

  public String getCouponName() {
    return couponName;
  }

  public String getCouponDesc() {
    return couponDesc;
  }

  public String getStartAt() {
    return startAt;
  }

  public String getEndAt() {
    return endAt;
  }

  public String getUsedAt() {
    return usedAt;
  }

  public int getAlreadyUsed() {
    return alreadyUsed;
  }

  public String getConditionDesc() {
    return conditionDesc;
  }

  public double getCouponValue() {
    return couponValue;
  }
}
