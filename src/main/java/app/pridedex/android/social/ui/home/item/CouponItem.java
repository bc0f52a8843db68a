/*
 * Holds one coupon row for CouponItemView: the coupon, a position value the view uses to pick a
 * style, and the selected coupon code that the view compares against.
 */
package app.pridedex.android.social.ui.home.item;

import app.pridedex.android.social.backend.model.Coupon;

public class CouponItem {
    public CouponItem(int position, Coupon coupon) {
        this.position = position;
        this.coupon = coupon;
    }
    private int position;
    private Coupon coupon;
    private String code;

    public int getPosition() {
        return position;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
