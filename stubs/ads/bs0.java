// Stand-in for the ad SDK's obfuscated rewarded-ad component interface.
package ads;

public abstract class bs0 {
    public abstract mi0 getAdRequestRenderer();

    public abstract wa0 createAdFrame(ip1 frameInput, as0 frameConfig);

    public abstract sg0 getAdSessionManager();

    public abstract xe1 getSettings();

    public abstract qg1 getPlatformInfo();

    public abstract nj1 getEventDispatcher();
}
