// Stand-in for the ad SDK's set-provider builder (its renamed copy of Dagger's SetFactory.Builder).
package ads;

import java.util.ArrayList;
import java.util.List;

public final class ProviderSetBuilder {
    private final List<ValueProvider> items;
    private final List<ValueProvider> collections;

    public ProviderSetBuilder(int itemCount, int collectionCount) {
        items = new ArrayList<>(itemCount);
        collections = new ArrayList<>(collectionCount);
    }

    // a provider of one element
    public void addItem(ValueProvider provider) {
        items.add(provider);
    }

    // a provider of a collection of elements
    public void add(ValueProvider provider) {
        collections.add(provider);
    }

    public ProviderSet build() {
        return new ProviderSet(items, collections);
    }
}
