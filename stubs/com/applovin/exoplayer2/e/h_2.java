// Stand-in for the AppLovin-bundled ExoPlayer's Extractor (renamed); a type only.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
