// Stand-in for the ad SDK's ModuleStateFactory (Dagger factory).
package ads;

public final class ModuleStateFactory implements ValueProvider {
    public ModuleStateFactory(Object a, int kind) {
    }
}
