// Stand-in for nekocode Items 0.8: the entries an adapter shows.
package cn.nekocode.items.data;

import java.util.Collection;

public interface ItemDataCollection {
    ItemData getData(int position);

    int getSize();

    Collection<ItemData> getCollection();
}
