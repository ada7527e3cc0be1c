// Stand-in for play-services-ads' zzc.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzc {
}
