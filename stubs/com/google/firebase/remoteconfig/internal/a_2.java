// Stand-in for Remote Config's fetch handler (renamed) and its fetch response (a_3).
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public static final class a_3 {
    }
}
