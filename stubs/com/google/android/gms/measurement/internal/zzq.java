// Stand-in for Play services measurement's app metadata (zzq).
package com.google.android.gms.measurement.internal;

public final class zzq {
}
