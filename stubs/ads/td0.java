// Stand-in for the ad SDK's obfuscated td0.
package ads;

public final class td0 {
}
