// Stand-in for the AppLovin-bundled ExoPlayer's analytics collector (renamed): hands an event to a listener.
package com.applovin.exoplayer2.a;

public final class a_2 {
    public static void j(b_2.a_2 eventTime, long value, b_2 listener) {
        listener.onEvent(eventTime, value);
    }
}
