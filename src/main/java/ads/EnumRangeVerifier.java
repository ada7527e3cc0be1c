/*
 * Accepts exactly the integers 0, 1, 2 and 3 and rejects every other value, negatives included;
 * one static instance is shared.
 */
package ads;

public final class EnumRangeVerifier implements ValueVerifier {
    public static final EnumRangeVerifier instance = new EnumRangeVerifier();

    @Override
    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
