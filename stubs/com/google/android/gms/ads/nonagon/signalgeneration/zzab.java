// Stand-in for play-services-ads' zzab (Dagger factory).
package com.google.android.gms.ads.nonagon.signalgeneration;

import ads.ValueProvider;

public final class zzab implements ValueProvider {
    public zzab(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
    }
}
