// Stand-in for the ad SDK's obfuscated renderer-type keys.
package ads;

public enum qi1 {
    SIGNALS,
    RENDERER
}
