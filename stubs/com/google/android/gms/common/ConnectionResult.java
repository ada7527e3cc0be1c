// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // Only the number is shown, while the Play services class names the code and adds
        // resolution and message.
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
