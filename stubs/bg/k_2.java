// Stand-in for the Kotlin runtime's Intrinsics (renamed as bg.k_2): the parameter null check.
package bg;

public final class k_2 {
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
