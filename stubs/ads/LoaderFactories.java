// Stand-in for the ad SDK's signal-loader factory.
package ads;

public final class LoaderFactories {
    public static final ValueProvider SIGNAL_LOADER = new ValueProvider() {
        @Override
        public Object get() {
            return new SignalLoader();
        }
    };
}
