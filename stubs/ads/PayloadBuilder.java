// Stand-in for ProtoMessageLite's protobuf-lite builder.
package ads;

public final class PayloadBuilder {
    public PayloadBuilder(LiteMessage message) {
    }
}
