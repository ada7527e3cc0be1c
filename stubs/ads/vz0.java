// Stand-in for the ad SDK's obfuscated vz0.
package ads;

public final class vz0 {
    public vz0(Object a, Object b) {
    }
}
