// Stand-in for MobTech's MobPush: keeps the receivers; no push service delivers to them here.
package com.mob.pushsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    public static boolean isPushStopped() {
        // Always false here, while the real call reflects whether push has been stopped.
        return false;
    }
}
