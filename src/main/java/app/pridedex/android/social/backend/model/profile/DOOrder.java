/*
 * Read-only record of one order, exposed through getters only, with no setters or constructor
 * logic. It links a Movie and a Presentation with the order's timestamps, amount, ticket count,
 * status and payment type.
 */
package app.pridedex.android.social.backend.model.profile;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.Presentation;

public class DOOrder {
    private String orderId;
    private Movie movie;
    /**
     * The three time fields are kept as raw strings; nothing here parses or checks their format.
     */
    private String createdAt;
    private String payDate;
    private String finishedAt;
    /**
     * The amount is a string rather than a number, so any arithmetic needs parsing first.
     */
    private String orderAmount;
    /**
     * Boxed Integers, so any of the counts and codes can be null when a value is absent.
     */
    private Integer ticketNum;
    private Integer orderStatus;
    private Presentation presentation;
    // 支付方式
    private Integer paymentType;

    public String getOrderId() {
        return orderId;
    }

    public Movie getMovie() {
        return movie;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public Integer getTicketNum() {
        return ticketNum;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Presentation getPresentation() {
        return presentation;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    @Override
    public String toString() {
        // Presentation is left out of the string, while every other field appears.
        return "DOOrder{" +
                "orderId='" + orderId + '\'' +
                ", movie=" + movie +
                ", createdAt='" + createdAt + '\'' +
                ", payDate='" + payDate + '\'' +
                ", finishedAt='" + finishedAt + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", ticketNum=" + ticketNum +
                ", orderStatus=" + orderStatus +
                ", paymentType=" + paymentType +
                '}';
    }
}
