// Stand-in for play-services-ads' internal singleton holder (obfuscated zza).
package com.google.android.gms.ads.internal;

public final class zza {
    private static final zza INSTANCE = new zza();

    public static Object zza() {
        return INSTANCE;
    }
}
