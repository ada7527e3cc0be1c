// Stand-in for the bundled media player's track Format (renamed as ads.TrackFormat).
package ads;

public final class TrackFormat {
}
