// Stand-in for the ad SDK's obfuscated p52 module.
package ads;

public final class p52 {
}
