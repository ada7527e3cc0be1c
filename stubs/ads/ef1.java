// Stand-in for the ad SDK's obfuscated ef1 module.
package ads;

public final class ef1 {
}
