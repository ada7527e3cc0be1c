// Stand-in for Play services' sign-in client type (renamed as b_2).
package com.google.android.gms.common.internal;

public abstract class b_2 {
}
