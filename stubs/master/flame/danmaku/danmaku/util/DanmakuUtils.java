// Stand-in for DanmakuFlameMaster 0.9.25: danmaku helpers.
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuUtils {
    /** Sets the text; a text of several lines also gets its lines. */
    public static void fillText(BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text;
        danmaku.lines = text != null && text.toString().contains("\n") ? text.toString().split("\n") : null;
    }
}
