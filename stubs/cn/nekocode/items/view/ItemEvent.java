// Stand-in for nekocode Items 0.8: an event an item view sends to its adapter's listeners.
package cn.nekocode.items.view;

public class ItemEvent<T> {
    private final int what;
    private final T data;
    private final Object extra;

    public ItemEvent(int what) {
        this(what, null, null);
    }

    public ItemEvent(int what, T data) {
        this(what, data, null);
    }

    public ItemEvent(int what, T data, Object extra) {
        this.what = what;
        this.data = data;
        this.extra = extra;
    }

    public int getWhat() {
        return what;
    }

    public T getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }
}
