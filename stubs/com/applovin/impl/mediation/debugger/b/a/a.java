// Stand-in for an AppLovin mediation-debugger network entry (obfuscated); a type only.
package com.applovin.impl.mediation.debugger.b.a;

public final class a {
}
