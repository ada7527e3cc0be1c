// Stand-in for the AppLovin-bundled ExoPlayer's ID3 decoder (renamed): its frame predicate.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
