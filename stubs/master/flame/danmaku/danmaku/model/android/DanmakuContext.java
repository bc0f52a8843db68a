// Stand-in for DanmakuFlameMaster 0.9.25: danmaku settings and the factory that makes danmakus.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
}
