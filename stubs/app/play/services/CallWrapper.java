// Stand-in for Play services' wrapper of a queued API call.
package app.play.services;

import calls.PendingCall;

public class CallWrapper<T> {
    public final PendingCall call;

    public CallWrapper(PendingCall call) {
        this.call = call;
    }
}
