// Stand-in for a renamed support-library string helper (android.support.v4.media.c_2): joins three parts.
package android.support.v4.media;

public final class c_2 {
    public static String c(String a, String b, String c) {
        return a + b + c;
    }
}
