// Stand-in for the ad SDK's ModuleDetailsFactory.
package ads;

public final class ModuleDetailsFactory {
    public ModuleDetailsFactory(Object a) {
    }
}
