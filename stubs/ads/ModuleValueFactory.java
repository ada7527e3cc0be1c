// Stand-in for the ad SDK's ModuleValueFactory (Dagger factory).
package ads;

public final class ModuleValueFactory implements ValueProvider {
    public ModuleValueFactory(Object a, int kind) {
    }
}
