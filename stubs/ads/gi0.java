// Stand-in for the ad SDK's obfuscated gi0.
package ads;

public final class gi0 {
    public gi0(Object a) {
    }
}
