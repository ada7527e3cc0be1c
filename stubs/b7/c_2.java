// Stand-in for the ad SDK's obfuscated c_2 (static providers).
package b7;

import ads.zs0;

public final class c_2 {
    public static final zs0 g = new zs0();
}
