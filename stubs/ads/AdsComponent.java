// Stand-in for the ad SDK's root component interface (what AppComponent implements).
package ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzc;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AdsComponent {
    public abstract Executor executor();

    public abstract ScheduledExecutorService scheduledExecutor();

    public abstract RequestScope newRequestScope();

    public abstract SessionScope newSessionScope();

    public abstract TimedScheduler newTimedScheduler();

    public abstract LoaderScope newLoaderScope();

    public abstract RendererScope newRendererScope();

    public abstract ReportingScope newReportingScope();

    public abstract SignalStore signalStore();

    public abstract zzc signalGenerator();

    public abstract SignalScope newSignalScope();

    public abstract ListenerScope newListenerScope(RequestContext context);

    public abstract SignalLoader signalLoader();

    public abstract ResultVerifier resultVerifier();

    public abstract SignalHandler signalHandler();

    public abstract TaskRunner taskRunner();
}
