// Stand-in for the ad SDK's obfuscated vj0.
package ads;

public final class vj0 {
    public vj0(Object a) {
    }
}
