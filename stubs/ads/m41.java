// Stand-in for the ad SDK's obfuscated m41.
package ads;

public final class m41 {
    public m41(Object a, Object b) {
    }
}
