// Stand-in for Play services' BaseGmsClient (renamed as common.BaseClient): its connection-failure listener.
package common;

import com.google.android.gms.common.ConnectionResult;

public final class BaseClient {
    public interface FailureListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
