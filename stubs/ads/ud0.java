// Stand-in for the ad SDK's obfuscated app-open ad component interface.
package ads;

public abstract class ud0 {
    public abstract AppOpenSessionComponent createSession(ip1 lifecycle, pm0 config, td0 request);

    public abstract sg0 getSignalsHolder();

    public abstract mi0 getConfigService();

    public abstract xe1 getStorage();

    public abstract qg1 getAppContext();

    public abstract nj1 getNetworkClient();
}
