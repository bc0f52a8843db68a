/*
 * The builder collects the server's prepay fields into one PayReq, and build wraps that PayReq for
 * sending. send creates a WeChat API handle for the request's appId, registers that appId, and
 * passes the request to sendReq, whose boolean result it returns.
 */
package app.pridedex.android.social.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * A WeChat pay request built from the server's prepay order; send hands it to the WeChat app.
 */
public class WechatPayRequest {
    private PayReq req;

    private WechatPayRequest(PayReq req) {
        this.req = req;
    }

    /**
     * Returns false when WeChat did not take the request (e.g. WeChat is not installed).
     */
    public boolean send(Activity activity) {
        // The appId set on the builder is used both to create and to register the handle, so it
        // must be set before send.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        return api.sendReq(req);
    }

    public static class WechatPayBuilder {
        /**
         * build hands over this same PayReq rather than a copy, so setters called on the builder
         * after build also change the built request.
         */
        private PayReq req = new PayReq();

        public WechatPayBuilder setAppId(String appId) {
            req.appId = appId;
            return this;
        }

        public WechatPayBuilder setPartnerId(String partnerId) {
            req.partnerId = partnerId;
            return this;
        }

        public WechatPayBuilder setPrepayId(String prepayId) {
            req.prepayId = prepayId;
            return this;
        }

        public WechatPayBuilder setNonceStr(String nonceStr) {
            req.nonceStr = nonceStr;
            return this;
        }

        public WechatPayBuilder setTimestamp(String timestamp) {
            req.timeStamp = timestamp;
            return this;
        }

        public WechatPayBuilder setPackageValue(String packageValue) {
            req.packageValue = packageValue;
            return this;
        }

        public WechatPayBuilder setSign(String sign) {
            req.sign = sign;
            return this;
        }

        public WechatPayRequest build() {
            return new WechatPayRequest(req);
        }
    }
}
