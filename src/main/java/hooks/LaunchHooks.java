package hooks;

/**
 * Marks that the app is about to leave for another app's activity, so the return is not taken for a new start.
 */
public final class LaunchHooks {
    public static volatile boolean externalLaunch;

    public static void beforeExternalLaunch() {
        externalLaunch = true;
    }
}
