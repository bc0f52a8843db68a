// Stand-in for nekocode Items 0.8: a list entry, its data and its data type.
package cn.nekocode.items.data;

public class ItemData<T> {
    private final T data;
    private final int dataType;
    private Object extra;

    public ItemData(T data, int dataType) {
        this.data = data;
        this.dataType = dataType;
    }

    public T getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
