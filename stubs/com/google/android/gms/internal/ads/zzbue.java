// Stand-in for play-services-ads' request parcel (obfuscated zzbue).
package com.google.android.gms.internal.ads;

public final class zzbue {
    public String j;
}
