// Stand-in for an AppLovin mediation-debugger list section (obfuscated); a type only.
package com.applovin.impl.mediation.debugger.ui.d;

public final class a {
}
