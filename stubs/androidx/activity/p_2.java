// Stand-in for an obfuscated androidx.activity helper (p_2): `c` and `g()` give its logger object.
package androidx.activity;

public final class p_2 {
    public static final p_2 c = new p_2();

    public static p_2 g() {
        return c;
    }
}
