// Stand-in for the ad SDK's obfuscated he1 module.
package ads;

public final class he1 {
}
