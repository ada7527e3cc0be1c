// Stand-in for the AppLovin-bundled ExoPlayer's AnalyticsListener (renamed) and its EventTime.
package com.applovin.exoplayer2.a;

public interface b_2 {
    void onEvent(a_2 eventTime, long value);

    final class a_2 {
    }
}
