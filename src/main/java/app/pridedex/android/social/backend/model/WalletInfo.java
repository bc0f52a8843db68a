/*
 * Read-only wallet summary: monthly and total counts, money in and out, room members, currency,
 * coupons and gift money.
 */
package app.pridedex.android.social.backend.model;

import java.io.Serializable;

/**
 * Has getters only, so every field stays zero unless it is assigned from outside the class's own
 * methods.
 */
public class WalletInfo implements Serializable {
    private double monthCount;

    private double inBalance;// 装入

    private double outBalance;

    private double totalCount;

    private double roomMembers; // 房间成员

    private int currency;

    private int conpons;

    private double giftMoney;// 礼品

    public double getMonthCount() {
        return monthCount;
    }

    public double getInBalance() {
        return inBalance;
    }

    public double getOutBalance() {
        return outBalance;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public double getRoomMembers() {
        return roomMembers;
    }

    public int getCurrency() {
        return currency;
    }

    public int getConpons() {
        return conpons;
    }

    public double getGiftMoney() {
        return giftMoney;
    }
}
