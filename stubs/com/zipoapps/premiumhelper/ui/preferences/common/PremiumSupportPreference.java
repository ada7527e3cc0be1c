// Stand-in for the premium helper's support preference (obfuscated field S: the VIP support address).
package com.zipoapps.premiumhelper.ui.preferences.common;

public class PremiumSupportPreference {
    public String S;
}
