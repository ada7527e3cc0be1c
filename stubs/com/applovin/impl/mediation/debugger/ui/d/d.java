// Stand-in for AppLovin's mediation-debugger list adapter (obfuscated): its cell click listener.
package com.applovin.impl.mediation.debugger.ui.d;

public final class d {
    public interface a {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a source, c cell);
    }
}
