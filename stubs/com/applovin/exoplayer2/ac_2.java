// Stand-in for a value type of the AppLovin ExoPlayer copy (renamed) that an analytics event carries: a type only.
package com.applovin.exoplayer2;

public final class ac_2 {
}
