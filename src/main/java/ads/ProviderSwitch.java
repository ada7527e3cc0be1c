/*
 * Chooses a value by the switch id given at construction. Id 0 returns zza.zza() without reading
 * the delegate, 1 returns an AdAssembly's handler, 2 returns an empty set and 3 returns null.
 * Every other id reads a String from a RequestContext payload and null-checks it before returning.
 */
package ads;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.internal.ads.zzbue;

import java.util.Collections;
import java.util.Set;

public final class ProviderSwitch implements BindingFactory {
    public final int switchId;
    public final Object delegate;

    public ProviderSwitch(Object object, int switchId) {
        this.switchId = switchId;
        this.delegate = object;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return zza.zza();
            case 1:
                return (AssemblyHandler) ((AdAssembly) this.delegate).handler;
            case 2: {
                // The empty set is immutable, so callers cannot add to it.
                Set set = Collections.emptySet();
                NullChecks.check(set);
                return set;
            }
            case 3:
                return null;
            default: {
                final String text = ((zzbue) ((RequestContext) this.delegate).payload).j;
                NullChecks.check(text);
                return text;
            }
        }
    }
}
