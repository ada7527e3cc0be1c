// Stand-in for the AppLovin ExoPlayer copy's MediaLoadData (renamed): a type only.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
