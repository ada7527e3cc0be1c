// Stand-in for a renamed string helper bundled with AppLovin (com.applovin.exoplayer2.l0_2): appends the parts.
package com.applovin.exoplayer2;

public final class l0_2 {
    public static String a(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
