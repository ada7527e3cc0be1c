// Stand-in for play-services-ads' zzj.
package com.google.android.gms.ads.internal.util;

public final class zzj {
}
