/*
 * Wraps a single order id string, which stays null until it is set from outside.
 */
package app.pridedex.android.social.backend.model;

public class OrderId {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
