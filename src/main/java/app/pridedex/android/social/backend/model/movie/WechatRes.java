/*
 * Read-only carrier for the values a WeChat pay call needs for one order, plus that order's id;
 * all of them are strings, timestamp included, and nothing in this class sets them.
 */
package app.pridedex.android.social.backend.model.movie;

/**
 * WeChat prepay parameters of a new order, handed to the WeChat pay request.
 */
public class WechatRes {

    private String orderId;
    private String prepayid;
    private String appId;
    private String nonceStr;
    private String timestamp;
    private String packageName;
    private String sign;
    private String partnerId;

    public String getOrderId() {
        return orderId;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The sign is handed over exactly as received; this class neither computes nor checks it.
     */
    public String getSign() {
        return sign;
    }

    public String getPartnerId() {
        return partnerId;
    }
}
