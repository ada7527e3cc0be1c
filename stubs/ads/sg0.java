// Stand-in for the ad SDK's obfuscated sg0.
package ads;

public final class sg0 {
}
