// Stand-in for a bundled SDK's settings text check (renamed): a type only.
package validation;

public final class TextCheck {
}
