// Stand-in for the ad SDK's ModuleInfoFactory.
package ads;

public final class ModuleInfoFactory {
    public ModuleInfoFactory(Object a) {
    }
}
