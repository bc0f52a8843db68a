// Stand-in for MobTech's MobPush: a push message (none arrive here).
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
