// Stand-in for the premium helper library's relaunch paywall screen: its offer, helper and source (set when it opens).
package com.zipoapps.premiumhelper.ui.relaunch;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import premium.OnboardingInfo;
import premium.PremiumHelper;

public class RelaunchPremiumActivity extends Activity implements LifecycleOwner {
    public OnboardingInfo k;
    public PremiumHelper premiumHelper;
    public String source;
}
