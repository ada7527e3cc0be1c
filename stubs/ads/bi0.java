// Stand-in for the ad SDK's obfuscated bi0.
package ads;

public final class bi0 {
    public bi0(Object a) {
    }
}
