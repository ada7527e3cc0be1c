// Stand-in for a list-adapter library's item list (renamed): what supplies its items.
package listing;

import java.util.List;

public interface ItemList {
    interface Supplier {
        List items();
    }
}
