// Stand-in for nekocode Items 0.8: receives the events of an adapter's item views.
package cn.nekocode.items.view;

public interface ItemEventHandler<T> {
    void sendEvent(ItemEvent<T> event);
}
