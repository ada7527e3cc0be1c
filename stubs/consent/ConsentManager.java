// Stand-in for the premium helper's consent manager over Google UMP: there is no consent SDK, so the form fails to load.
package consent;

import android.app.Activity;

import app.dispatch.PlaybackTaskRunner;
import consentform.ConsentError;

public final class ConsentManager {
    public boolean inProgress;
    /** The last status the manager was told of. */
    public ConsentStatus status;

    public void showForm(Activity activity) {
        inProgress = true;
        new PlaybackTaskRunner(new ConsentStatus(), 0, this).onFailure(new ConsentError("The consent form is not available"));
    }

    public void onStatusChanged(ConsentStatus status) {
        this.status = status;
    }

    public static final class ConsentStatus {
        public ConsentResult result;
    }

    public static final class ConsentResult {
        public final String message;
        public final ConsentError error;

        public ConsentResult(String message, ConsentError error) {
            this.message = message;
            this.error = error;
        }
    }
}
