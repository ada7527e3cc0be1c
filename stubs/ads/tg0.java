// Stand-in for the ad SDK's obfuscated tg0 (Dagger factory).
package ads;

public final class tg0 implements ValueProvider {
    public tg0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) {
    }
}
