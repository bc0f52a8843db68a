// Stand-in for DanmakuFlameMaster 0.9.25: draws danmakus; only its config type is used here.
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {
    public static class DisplayerConfig {
    }
}
