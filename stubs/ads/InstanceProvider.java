// Stand-in for the ad SDK's instance provider (its renamed copy of Dagger's InstanceFactory).
package ads;

public final class InstanceProvider implements ValueProvider {
    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
