// Stand-in for the ad SDK's obfuscated ve0.
package ads;

public final class ve0 {
    public ve0(Object a, Object b, int kind) {
    }
}
