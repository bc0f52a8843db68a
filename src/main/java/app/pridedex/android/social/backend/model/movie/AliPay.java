/*
 * Holds the order string and the order id returned for an Alipay payment, with getters only.
 */
package app.pridedex.android.social.backend.model.movie;

public class AliPay {
    private String orderString;
    private String orderId;

    public String getOrderString() {
        return orderString;
    }

    public String getOrderId() {
        return orderId;
    }
}
