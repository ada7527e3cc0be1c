// Stand-in for the ad SDK's ResultVerifier.
package ads;

public final class ResultVerifier {
}
