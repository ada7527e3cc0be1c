// Stand-in for the ad SDK's obfuscated xe1.
package ads;

public final class xe1 {
}
