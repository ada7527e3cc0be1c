// Stand-in for an option type of the bundled settings library (renamed); a type only.
package options;

public final class ChoiceSet {
}
