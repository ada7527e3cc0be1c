// Stand-in for the AppLovin-bundled ExoPlayer's MP3 extractor (renamed): the ID3 frames it needs (COMM, MLLT).
package com.applovin.exoplayer2.e.f;

public final class d_2 {
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
