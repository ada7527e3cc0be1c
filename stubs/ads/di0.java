// Stand-in for the ad SDK's obfuscated di0.
package ads;

public final class di0 {
    public di0(Object a) {
    }
}
