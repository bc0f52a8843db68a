// Stand-in for ShareSDK: social platforms that cannot be reached here; sign-in fails unless a test sets a result.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Integer> SORT_IDS = new HashMap<>();
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    static {
        SORT_IDS.put("SinaWeibo", 1);
        SORT_IDS.put("Wechat", 4);
        SORT_IDS.put("WechatMoments", 5);
        SORT_IDS.put("QQ", 7);
    }

    /** The platform of this name (one per name), or null for an unknown name. */
    public static synchronized Platform getPlatform(String name) {
        Integer sortId = SORT_IDS.get(name);
        if (sortId == null) {
            return null;
        }
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name, sortId);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Test hook: later sign-ins and shares on this platform succeed with this user, token and stored JSON (user null: they fail again). */
    public static void setSignInResult(String name, HashMap<String, Object> user, String token, String exportData) {
        getPlatform(name).setSignInResult(user, token, exportData);
    }
}
