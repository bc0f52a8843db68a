/*
 * Copies the resultStatus and memo entries from the map once; a null map or a missing key leaves
 * the matching field null.
 */
package app.pridedex.android.social.pay;

import java.util.Map;

/**
 * Reads the result map that Alipay's payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String resultStatus() {
        return resultStatus;
    }

    public String memo() {
        return memo;
    }
}
