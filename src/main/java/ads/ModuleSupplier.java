package ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;

import java.util.Collections;
import java.util.Set;

public final class ModuleSupplier implements BindingFactory {
    public final int provider;
    public final Object delegate;

    public ModuleSupplier(Object object, int i) {
        this.provider = i;
        this.delegate = object;
    }

    @Override
    public final Object get() {
        switch (this.provider) {
            case 0: {
                final zzj util = ((UtilFactory) (ValueProvider) this.delegate).get();
                return new UtilSignalSource(util);
            }
            case 1: {
                final Set set = ((ProviderSet) (ValueProvider) this.delegate).get();
                return new HandlerGroup(set);
            }
            case 2: {
                final EventSource source = (EventSource) ((ValueProvider) this.delegate).get();
                final AdsExecutor filter = AdsExecutors.BACKGROUND;
                final Set set = Collections.singleton(new EventBinding(source, filter));
                NullChecks.check(set);
                return set;
            }
            case 3: {
                final FeatureConfig config = (FeatureConfig) ((ValueProvider) this.delegate).get();
                return new FeatureSignalSource(config);
            }
            case 4: {
                final Context context = ((ContextFactory) (ValueProvider) this.delegate).context();
                return new ContextSignalSource(context);
            }
            case 5: {
                final AdsExecutor appendInfoString = AdsExecutors.DEFAULT;
                NullChecks.check(appendInfoString);
                return new ExecutorSignalSource(appendInfoString);
            }
            default: {
                final ResultHolder holder = (ResultHolder) this.delegate;
                return holder.result;
            }
        }
    }
}
