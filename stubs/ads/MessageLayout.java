// Stand-in for the ad SDK's shaded protobuf-lite message info (RawMessageInfo, renamed).
package ads;

public final class MessageLayout {
    public MessageLayout(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
