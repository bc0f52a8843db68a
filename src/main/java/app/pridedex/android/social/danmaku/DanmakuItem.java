/*
 * Public mutable holder for one item's speed, position, type, text size and text.
 */
package app.pridedex.android.social.danmaku;

public class DanmakuItem {
    public float speed;
    public int left;
    public int top;
    public DanmuLayout.Type type;
    public int textSize;
    public String text;
}
