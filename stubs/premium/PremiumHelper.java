// Stand-in for the premium helper library's PremiumHelper (also seen as se.g_2): there is no Play billing, so nothing is bought.
package premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valrezo.tools.BaseApplication;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

public final class PremiumHelper {
    public static final Companion Companion = new Companion();
    public final Flag g = new Flag();
    public final PremiumSource h = new PremiumSource();
    /** Set only by a test's own call; the stand-in itself never takes a payment. */
    public boolean purchased;

    /** Runs the purchase flow for a product and answers whether it is bought. */
    public boolean purchase(Activity activity, String sku) {
        return purchased;
    }

    /** Shows the premium offering; source names where it was asked for. */
    public static void l(PremiumHelper helper, String source) {
        Context context = BaseApplication.instance;
        context.startActivity(new Intent(context, StartLikeProActivity.class).putExtra("source", source).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static final class Companion {
        private final PremiumHelper instance = new PremiumHelper();

        public PremiumHelper getInstance() {
            return instance;
        }
    }

    /** A switch of the helper's configuration, off unless set. */
    public static final class Flag {
        public boolean on;

        public boolean k() {
            return on;
        }
    }
}
