// Stands in for Play Core asset delivery's obfuscated asset-pack location (folders as plain objects).
package com.google.android.play.core.assetpacks;

public class o0_2 {
    public Object c;
    public Object d;
}
