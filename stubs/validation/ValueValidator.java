// Stand-in for the bundled settings library's value validator (renamed).
package validation;

public interface ValueValidator {
    boolean isValidValue(Object value);
}
