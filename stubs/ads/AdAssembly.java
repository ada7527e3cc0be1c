// Stand-in for the ad SDK's ad assembly, which carries its handler.
package ads;

public final class AdAssembly {
    public Object handler;
}
