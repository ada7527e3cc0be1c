// Stand-in for an R8-outlined string helper of the androidx runtime (renamed): concatenation.
package androidx.recyclerview.widget;

public final class e_2 {
    public static String b(String a, String b) {
        return a + b;
    }
}
