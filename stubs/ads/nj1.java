// Stand-in for the ad SDK's obfuscated nj1.
package ads;

public final class nj1 {
}
