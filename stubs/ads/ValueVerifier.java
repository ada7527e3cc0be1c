// Stand-in for the ad SDK's shaded protobuf enum verifier interface.
package ads;

public interface ValueVerifier {
    boolean accepts(int value);
}
