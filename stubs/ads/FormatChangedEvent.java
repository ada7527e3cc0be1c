// Stand-in for the bundled media player's audio input-format-changed event (renamed as ads.FormatChangedEvent).
package ads;

public final class FormatChangedEvent {
    public final EventStamp stamp;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;

    public FormatChangedEvent(EventStamp stamp, TrackFormat format, ReuseEvaluation evaluation) {
        this.stamp = stamp;
        this.format = format;
        this.evaluation = evaluation;
    }
}
