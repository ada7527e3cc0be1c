// Stand-in for the ad SDK's obfuscated ya1 (Dagger factory).
package ads;

public final class ya1 implements ValueProvider {
    public ya1(Object a, Object b, Object c, Object d, Object e) {
    }
}
