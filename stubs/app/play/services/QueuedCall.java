// Stand-in for Play services' message payload of a queued API call.
package app.play.services;

import api.ApiHandle;

public class QueuedCall {
    public final CallWrapper call;
    public final int sequence;
    public final ApiHandle api;

    public QueuedCall(CallWrapper call, int sequence, ApiHandle api) {
        this.call = call;
        this.sequence = sequence;
        this.api = api;
    }
}
