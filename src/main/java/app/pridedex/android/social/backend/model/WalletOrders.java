/*
 * Wraps a single WalletOrderDetail, and getOrderDetail returns null when none was set.
 */
package app.pridedex.android.social.backend.model;

public class WalletOrders {
    private WalletOrderDetail orderDetail;

    public WalletOrderDetail getOrderDetail() {
        return orderDetail;
    }
}
