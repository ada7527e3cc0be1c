// Stand-in for the premium helper library's monetization facade: consent is not available unless a test says so.
package premium;

import consent.ConsentManager;

public final class MonetizationHelper {
    public static final Companion Companion = new Companion();
    public final ConsentManager consentManager = new ConsentManager();
    public boolean consentAvailable;

    public boolean isConsentAvailable() {
        return consentAvailable;
    }

    public static final class Companion {
        private final MonetizationHelper instance = new MonetizationHelper();

        public MonetizationHelper getInstance() {
            return instance;
        }
    }
}
