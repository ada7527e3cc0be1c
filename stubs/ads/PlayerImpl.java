// Stand-in for the bundled media player's implementation (renamed as ads.PlayerImpl): its analytics collector.
package ads;

public class PlayerImpl {
    public final EventCollector analytics = new EventCollector();
}
