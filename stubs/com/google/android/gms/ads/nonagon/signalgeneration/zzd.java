// Stand-in for play-services-ads' signal-generation callback factory.
package com.google.android.gms.ads.nonagon.signalgeneration;

import ads.ValueProvider;

public final class zzd implements ValueProvider {
    public zzd(ValueProvider worker) {
    }

    @Override
    public Object get() {
        return new zzc();
    }
}
