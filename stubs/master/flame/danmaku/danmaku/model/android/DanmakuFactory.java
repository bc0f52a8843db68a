// Stand-in for DanmakuFlameMaster 0.9.25: makes danmakus of the known types (1 right-to-left, 4 bottom, 5 top, 6 left-to-right).
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** A new danmaku, or null for an unknown type. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return type == 1 || type == 4 || type == 5 || type == 6 ? new BaseDanmaku() : null;
    }
}
