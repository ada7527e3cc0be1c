// Stand-in for the ad SDK's obfuscated component null check (Dagger's Preconditions).
package ads;

public final class ue_2 {
    public static void i(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }
}
