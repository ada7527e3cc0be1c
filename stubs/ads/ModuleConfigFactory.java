// Stand-in for the ad SDK's ModuleConfigFactory (Dagger factory).
package ads;

public final class ModuleConfigFactory implements ValueProvider {
    public ModuleConfigFactory(Object a, int kind) {
    }
}
