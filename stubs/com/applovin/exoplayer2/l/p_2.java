// Stand-in for the AppLovin-bundled ExoPlayer's ListenerSet (renamed): an event handed to each listener.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
