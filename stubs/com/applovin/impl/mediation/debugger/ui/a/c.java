// Stand-in for AppLovin's mediation-debugger screen (obfuscated). There is no ad SDK: a cell click opens nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.sdk.o;

public class c extends Activity {
    public static void a(c screen, o sdk, com.applovin.impl.mediation.debugger.b.a.a network,
            com.applovin.impl.mediation.debugger.ui.d.a source, com.applovin.impl.mediation.debugger.ui.d.c cell) {
    }
}
