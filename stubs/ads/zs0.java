// Stand-in for the ad SDK's obfuscated zs0.
package ads;

public final class zs0 {
}
