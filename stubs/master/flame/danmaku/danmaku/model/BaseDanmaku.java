// Stand-in for DanmakuFlameMaster 0.9.25: one danmaku (a comment flying over the video).
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
    public String[] lines;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public float paintWidth;
    public float paintHeight;
    public int index;
    private Object tag;
    private long time;
    private DanmakuTimer timer;

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
