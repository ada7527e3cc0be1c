// Stand-in for a validated value of the bundled settings library (renamed); a type only.
package validation;

public final class ValidatedValue {
}
