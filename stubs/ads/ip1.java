// Stand-in for the ad SDK's obfuscated ip1.
package ads;

public final class ip1 {
}
