/*
 * Holds a coupon together with an integer use flag; both are set only in the constructor and read
 * back through getters.
 */
package app.pridedex.android.social.ui.home.item;

import app.pridedex.android.social.backend.model.Coupon;

public class CouponBody {
    private int useFlag;
    private Coupon coupon;

    public CouponBody(int useFlag, Coupon coupon) {
        this.useFlag = useFlag;
        this.coupon = coupon;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public Coupon getCoupon() {
        return coupon;
    }
}
