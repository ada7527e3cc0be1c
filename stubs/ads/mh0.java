// Stand-in for the ad SDK's obfuscated mh0 (Dagger factory).
package ads;

public final class mh0 implements ValueProvider {
    public mh0(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}
