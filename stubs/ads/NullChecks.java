// Stand-in for the ad SDK's null checks (Dagger's Preconditions) merged with its direct-executor provider.
package ads;

import java.util.concurrent.Executor;

public final class NullChecks {
    public static final ValueProvider EXECUTOR = new ValueProvider() {
        @Override
        public Object get() {
            return (Executor) Runnable::run;
        }
    };

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
