// Stand-in for the ad SDK's obfuscated fi1.
package ads;

public final class fi1 {
}
