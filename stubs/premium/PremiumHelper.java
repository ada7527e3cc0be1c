// Stand-in for the premium helper library's PremiumHelper (also seen as se.g_2): there is no Play billing, so nothing is bought.
package premium;

import android.app.Activity;

public final class PremiumHelper {
    public final Flag g = new Flag();
    public final PremiumSource h = new PremiumSource();
    /** Set only by a test's own call; the stand-in itself never takes a payment. */
    public boolean purchased;

    /** Runs the purchase flow for a product and answers whether it is bought. */
    public boolean purchase(Activity activity, String sku) {
        return purchased;
    }

    /** A switch of the helper's configuration, off unless set. */
    public static final class Flag {
        public boolean on;

        public boolean k() {
            return on;
        }
    }
}
