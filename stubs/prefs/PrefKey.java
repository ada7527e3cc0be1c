// Stand-in for a typed preference key of the bundled settings library (renamed); a type only.
package prefs;

public final class PrefKey<T> {
}
