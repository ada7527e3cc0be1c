// Stand-in for the premium helper library's "start like pro" onboarding screen.
package com.zipoapps.premiumhelper.ui.startlikepro;

import androidx.activity.ComponentActivity;

import premium.OnboardingInfo;

public class StartLikeProActivity extends ComponentActivity {
    public static int d;

    /** The offer shown on the screen. */
    public OnboardingInfo c;

    /** Leaves the screen. */
    public void v() {
        finish();
    }
}
