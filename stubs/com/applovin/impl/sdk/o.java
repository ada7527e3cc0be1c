// Stand-in for the AppLovin SDK instance (obfuscated); a type only.
package com.applovin.impl.sdk;

public final class o {
}
