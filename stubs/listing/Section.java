// Stand-in for a list-adapter library's section (renamed): a header and its items.
package listing;

import java.util.ArrayList;

public class Section {
    public final ArrayList<Object> items = new ArrayList<>();

    public static int sizeOf(Section section) {
        return section.items.size();
    }
}
