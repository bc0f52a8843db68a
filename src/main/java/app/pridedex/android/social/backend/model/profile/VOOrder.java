/*
 * Paged list of DOOrder entries on top of BaseList's totals. Unlike the DO holders, its list can
 * be replaced through setOrders.
 */
package app.pridedex.android.social.backend.model.profile;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class VOOrder extends BaseList {
    private List<DOOrder> orders;

    public List<DOOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<DOOrder> orders) {
        this.orders = orders;
    }

    @Override
    public String toString() {
        // Prints only the orders, not the inherited paging counts.
        return "VOOrder{" +
                "orders=" + orders +
                '}';
    }
}
