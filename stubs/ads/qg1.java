// Stand-in for the ad SDK's obfuscated qg1.
package ads;

public final class qg1 {
}
