/*
 * Holds orderId and the two payment-channel payloads, with no setters. Unless the Gson instance
 * sets a naming policy, the JSON keys must match these field names exactly.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.movie.AliPay;
import app.pridedex.android.social.backend.model.movie.WechatRes;

/**
 * Reply of WalletApi.payOrder: the order, and what Alipay or WeChat needs to pay the rest of it.
 */
public class PayOrder {
    private String orderId;
    private AliPay alipay;
    private WechatRes wechat;

    public String getOrderId() {
        return orderId;
    }

    public AliPay getAlipay() {
        return alipay;
    }

    public WechatRes getWechat() {
        return wechat;
    }
}
