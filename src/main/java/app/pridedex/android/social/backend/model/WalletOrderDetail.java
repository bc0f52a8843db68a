/*
 * Read-only record of one wallet order: amount, times, source, buyer, the movie bought, status and
 * payment type.
 */
package app.pridedex.android.social.backend.model;

public class WalletOrderDetail {
    /**
     * The amount and both timestamps are kept as text, so any arithmetic or date ordering needs
     * the caller to parse them first.
     */
    private String payAmount;
    
    private String payAt;
    
    private String orderId;
    
    private Movie movie;
    
    private String createAt;
    
    private String from;
    
    private User user;
    
    private int orderStatus;

    private int paymentType;

    public User getUser() {
        return user;
    }

    public String getOrderId() {
        return orderId;
    }

    public Movie getMovie() {
        return movie;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getPayAt() {
        return payAt;
    }
    
    public int getPaymentType() {
        return paymentType;
    }

    public String getFrom() {
        return from;
    }
}
