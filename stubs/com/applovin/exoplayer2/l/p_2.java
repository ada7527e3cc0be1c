// Stand-in for the AppLovin ExoPlayer copy's ListenerSet (renamed): the event it hands each listener.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
