// Stand-in for the AppLovin ExoPlayer copy's FlagSet (renamed): a type only.
package com.applovin.exoplayer2.l;

public final class m_2 {
}
