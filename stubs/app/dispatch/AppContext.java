// Stand-in for a bundled SDK's settings value type (renamed; the app names it in app.dispatch): a type only.
package app.dispatch;

public final class AppContext {
}
