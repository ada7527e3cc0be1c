// Stand-in for the crash-report SDK's ImmutableList (renamed): a copy of a list that cannot change.
package model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableList extends AbstractList<Object> {
    private final List<Object> items;

    public ImmutableList(List items) {
        this.items = new ArrayList<Object>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
