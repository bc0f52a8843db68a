// Stand-in for MobTech's MobSDK: there is no Mob service here, so init registers nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
