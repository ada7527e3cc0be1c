// Stand-in for the ad SDK's app-open ad session component (what AppOpenAdComponent.createSession builds).
package ads;

public final class AppOpenSessionComponent {
    public AppOpenSessionComponent(AppComponent parent, AppOpenAdComponent component, ip1 lifecycle, pm0 config, td0 request) {
    }
}
