// Stand-in for Play services' BasePendingResult with its renamed thread-local flag (j).
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    public static final ThreadLocal<Boolean> j = ThreadLocal.withInitial(() -> Boolean.FALSE);
}
