// Stand-in for the ad SDK's switching-provider interface.
package ads;

public interface BindingFactory extends ValueProvider {
}
