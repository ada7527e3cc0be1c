// Stand-in for the ad SDK's ModuleLoggerFactory.
package ads;

public final class ModuleLoggerFactory {
    public ModuleLoggerFactory(Object a) {
    }
}
