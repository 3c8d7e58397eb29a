/*
 * A read-only view of the wrapped list: reads go through to it, and AbstractList rejects add, set
 * and remove.
 */
package wrappers;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only List view over the given list.
 */
public final class ListWrapper extends AbstractList {
    public final List list;

    public ListWrapper(List list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }
}
