// Stand-in for the Kotlin runtime's parameter null check (renamed).
package checks;

public final class NullChecks {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
