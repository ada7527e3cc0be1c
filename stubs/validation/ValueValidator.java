// Stand-in for a bundled SDK's settings value validator (renamed).
package validation;

public interface ValueValidator {
    boolean validate(Object value);
}
