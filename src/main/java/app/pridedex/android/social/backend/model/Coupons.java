/*
 * Combines the BaseList fields with a list of coupons, read through getCoupons.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class Coupons extends BaseList {

  private List<Coupon> coupons;

  public List<Coupon> getCoupons() {
    return coupons;
  }
}
