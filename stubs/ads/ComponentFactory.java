// Stand-in for the ad SDK's ComponentFactory.
package ads;

public final class ComponentFactory {
    public ComponentFactory(Object a) {
    }
}
