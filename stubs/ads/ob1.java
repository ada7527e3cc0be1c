// Stand-in for the ad SDK's obfuscated ob1.
package ads;

public final class ob1 {
    public ob1(Object a, Object b, Object c, Object d) {
    }
}
