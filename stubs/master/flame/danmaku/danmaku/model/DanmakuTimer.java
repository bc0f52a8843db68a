// Stand-in for DanmakuFlameMaster 0.9.25: the clock danmakus are shown by.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
