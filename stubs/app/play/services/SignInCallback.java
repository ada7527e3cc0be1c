// Stand-in for Play services' sign-in callback.
package app.play.services;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallback {
    void onSignInFailed(ConnectionResult result);
}
