/*
 * Read-only holder for one order's details: payment type, id, timestamps, ticket count, amount,
 * status, source, and the linked presentation, user and movie. It has no setters or constructor,
 * so its fields are set only from outside the class, for example by reflection as Gson does.
 */
package app.pridedex.android.social.backend.model;

public class OrderDetail {

    private Integer paymentType;
    private String orderId;

    /**
     * payDate and createdAt are primitive longs, so an absent value reads as 0, while finishedAt
     * is kept as text.
     */
    private long payDate;

    private long createdAt;

    private String finishedAt;

    private Integer ticketNum;

    private Presentation presentation;

    private User user;

    private Movie movie;

    private String orderAmount;

    private Integer orderStatus;


    private String from;


    public Presentation getPresentation() {
        return presentation;
    }

    public String getOrderId() {
        return orderId;
    }

    public Movie getMovie() {
        return movie;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getPayDate() {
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

    public Integer getPaymentType() {
        return paymentType;
    }

    public User getUser() {
        return user;
    }

    public String getFrom() {
        return from;
    }
}
