// Stand-in for the ad SDK's obfuscated mi0.
package ads;

public final class mi0 {
}
