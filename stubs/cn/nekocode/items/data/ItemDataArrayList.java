// Stand-in for nekocode Items 0.8: item entries kept in an ArrayList.
package cn.nekocode.items.data;

import java.util.ArrayList;
import java.util.Collection;

public class ItemDataArrayList implements ItemDataCollection {
    private final ArrayList<ItemData> list = new ArrayList<>();

    @Override
    public ItemData getData(int position) {
        return list.get(position);
    }

    @Override
    public int getSize() {
        return list.size();
    }

    @Override
    public Collection<ItemData> getCollection() {
        return list;
    }
}
