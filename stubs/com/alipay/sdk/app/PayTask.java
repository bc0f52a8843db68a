// Stand-in for the Alipay SDK's PayTask (billing): answers "not paid" at once; only a test's own call may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus;
    private static String memo;

    public PayTask(Activity activity) {
    }

    /** Test hook: later payments answer with this result status and memo (status null: "not paid" again). */
    public static synchronized void setResult(String resultStatus, String memo) {
        PayTask.resultStatus = resultStatus;
        PayTask.memo = memo;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            // Unless a test has set a status, this stub answers 6001 at once, where the real
            // PayTask blocks while the user pays through Alipay.
            result.put("resultStatus", resultStatus != null ? resultStatus : "6001");
            result.put("memo", resultStatus != null ? memo : "not paid (stand-in)");
        }
        result.put("result", "");
        return result;
    }
}
