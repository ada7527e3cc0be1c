// Stand-in for the ad SDK's obfuscated mx0.
package ads;

public final class mx0 {
    public mx0(Object a, Object b, Object c, Object d, Object e) {
    }
}
