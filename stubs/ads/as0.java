// Stand-in for the ad SDK's obfuscated as0.
package ads;

public final class as0 {
}
