// Stand-in for nekocode Items 0.8: a view that draws one item's data.
package cn.nekocode.items.view;

public interface ItemView<T> {
    void onBindData(T data);
}
