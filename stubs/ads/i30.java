// Stand-in for the ad SDK's obfuscated i30 (static providers).
package ads;

public final class i30 {
    public static final vd0 f = new vd0();
}
