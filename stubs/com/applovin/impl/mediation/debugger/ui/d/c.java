// Stand-in for an AppLovin mediation-debugger list cell (obfuscated); a type only.
package com.applovin.impl.mediation.debugger.ui.d;

public final class c {
}
