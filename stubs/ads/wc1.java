// Stand-in for the ad SDK's obfuscated wc1 module.
package ads;

public final class wc1 {
}
