/*
 * Runs one payment for a prepared order string. pay starts a background thread that calls
 * PayTask.payV2. The result map is posted to handler, which wraps it in PayResult and calls
 * success or error on the callback. setCallback has to be called before the result arrives, or the
 * result is dropped.
 */
package app.pridedex.android.social.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayHelper {
    private Activity activity;
    private String orderInfo;
    private PayCallback callback;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if(callback!=null){
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultStatus = payResult.resultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    callback.success();
                } else {
                    // Any other status goes to error along with the memo text from the result.
                    callback.error(payResult.memo());
                }
            }

        }
    };

    public AliPayHelper(Activity activity, String orderInfo){
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void pay(){
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends. The result map travels in msg.obj,
                // which handleMessage casts back to a Map.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface PayCallback{
        void success();
        void error(String errorMsg);
    }
}
