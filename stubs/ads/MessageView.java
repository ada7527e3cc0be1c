// Stand-in for the ad SDK's shaded protobuf-lite message interface (MessageLiteOrBuilder, renamed).
package ads;

public interface MessageView {
}
