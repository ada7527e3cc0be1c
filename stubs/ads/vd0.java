// Stand-in for the ad SDK's obfuscated vd0.
package ads;

public final class vd0 implements ValueProvider {
}
