// Stand-in for the ad SDK's obfuscated pm0.
package ads;

public final class pm0 {
}
