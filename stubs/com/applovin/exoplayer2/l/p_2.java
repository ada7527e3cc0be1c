// Stand-in for the AppLovin ExoPlayer copy's ListenerSet (renamed): the events it hands each listener.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    /** An event handed on with the flags of the events that happened together. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
