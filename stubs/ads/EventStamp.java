// Stand-in for the bundled media player's analytics event time (renamed as ads.EventStamp).
package ads;

public final class EventStamp {
    public final long realtimeMs;

    public EventStamp(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
