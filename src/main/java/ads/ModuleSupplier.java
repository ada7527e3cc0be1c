/*
 * Builds a value whose kind, fixed at construction, picks both how get() reads the delegate and
 * what it returns. The delegate's expected type depends on the kind, so a mismatched pairing fails
 * with ClassCastException only when get() runs.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;

import java.util.Collections;
import java.util.Set;

public final class ModuleSupplier implements BindingFactory {
    public final int kind;
    public final Object delegate;

    public ModuleSupplier(Object object, int kind) {
        this.kind = kind;
        this.delegate = object;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 1, 3, 4 and 5 wrap their input in a new object on every call.
                final zzj util = ((UtilFactory) (ValueProvider) this.delegate).get();
                return new UtilSignalSource(util);
            }
            case 1: {
                final Set set = ((ProviderSet) (ValueProvider) this.delegate).get();
                return new HandlerGroup(set);
            }
            case 2: {
                final EventSource source = (EventSource) ((ValueProvider) this.delegate).get();
                final AdsExecutor executor = AdsExecutors.BACKGROUND;
                // Pairs the provided source with the background executor in an immutable
                // one-element set.
                final Set set = Collections.singleton(new EventBinding(source, executor));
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
                // Kind 5 ignores the delegate entirely and uses the default executor.
                final AdsExecutor executor = AdsExecutors.DEFAULT;
                NullChecks.check(executor);
                return new ExecutorSignalSource(executor);
            }
            default: {
                // Any kind outside 0 to 5, negatives included, treats the delegate as a
                // ResultHolder and returns its stored result unchanged.
                final ResultHolder holder = (ResultHolder) this.delegate;
                return holder.result;
            }
        }
    }
}
