// Stand-in for the ad SDK's set provider (its renamed copy of Dagger's SetFactory).
package ads;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProviderSet implements ValueProvider {
    public static final int DEFAULT_SIZE = 0;
    private final List<ValueProvider> items;
    private final List<ValueProvider> collections;

    ProviderSet(List<ValueProvider> items, List<ValueProvider> collections) {
        this.items = items;
        this.collections = collections;
    }

    @Override
    public Set get() {
        Set<Object> set = new LinkedHashSet<>();
        // Null elements are kept here, where Dagger's SetFactory throws a NullPointerException.
        for (ValueProvider item : items) {
            set.add(item.get());
        }
        for (ValueProvider collection : collections) {
            set.addAll((Collection<?>) collection.get());
        }
        return Collections.unmodifiableSet(set);
    }
}
