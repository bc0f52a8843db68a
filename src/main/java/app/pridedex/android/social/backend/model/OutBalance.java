/*
 * Read-only record of one rebate transfer tied to an order. It holds owner and user ids, paid
 * money, rebate amount, a rate, transfer time and status, and created and updated times as
 * strings. Numeric fields are primitives, so missing values read as 0.
 */
package app.pridedex.android.social.backend.model;

public class OutBalance {

    private String rebateId;
    private String orderId;
    private String ownerId;
    private String userId;
    private double payMoney;
    private double payRebate;
    private double rateWas;
    private String transferAt;
    private int transferStatus;
    private String createdAt;
    private String updatedAt;

    public String getRebateId() {
        return rebateId;
    }

    public String getRebateName() {
        return rebateName;
    }

    /**
     * rebateName is declared below its getter, which Java allows because fields are visible to
     * every member of the class.
     */
    private String rebateName;

    public String getOrderId() {
        return orderId;
    }


    public String getOwnerId() {
        return ownerId;
    }

    public String getUserId() {
        return userId;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public double getPayRebate() {
        return payRebate;
    }

    public double getRateWas() {
        return rateWas;
    }

    public String getTransferAt() {
        return transferAt;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
