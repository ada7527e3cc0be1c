// Stand-in for the premium helper library's purchase analytics: it keeps the purchase clicks it is told of.
package premium;

import java.util.ArrayList;
import java.util.List;

public final class PremiumSource {
    public final List<String> purchaseClicks = new ArrayList<>();

    /** Where an offering was asked for. */
    public enum Type {
        PREFERENCE
    }

    public void onPurchaseClicked(String source, String sku) {
        purchaseClicks.add(source + ":" + sku);
    }
}
