// Stand-in for the ad SDK's UtilSignalSource.
package ads;

public final class UtilSignalSource {
    public UtilSignalSource(Object a) {
    }
}
