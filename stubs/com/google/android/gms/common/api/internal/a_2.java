// Stand-in for Play services' API method base (renamed as a_2).
package com.google.android.gms.common.api.internal;

public abstract class a_2 extends BasePendingResult {
}
