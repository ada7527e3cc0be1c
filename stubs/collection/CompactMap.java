// Stand-in for androidx.collection's ArrayMap (renamed as collection.CompactMap).
package collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
}
