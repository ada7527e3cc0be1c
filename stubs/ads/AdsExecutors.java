// Stand-in for the ad SDK's shared executors.
package ads;

import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final AdsExecutor BACKGROUND = new AdsExecutor(Executors.newCachedThreadPool());
    public static final AdsExecutor DEFAULT = new AdsExecutor(Runnable::run);
}
