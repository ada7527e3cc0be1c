/*
 * Defines a lite message with an int and a ByteChunk field. The static block creates the default
 * instance and registers it with LiteMessage when the class loads, before any instance can be
 * requested. invokeOperation subtracts one from the operation code and branches on the result.
 */
package ads;

public final class ProtoMessageLite extends LiteMessage implements MessageView {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    // field names are resolved by the message runtime
    private int zzd;
    private ByteChunk zze;

    static {
        final ProtoMessageLite defaultInstance = new ProtoMessageLite();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(ProtoMessageLite.class, defaultInstance);
    }

    public ProtoMessageLite() {
        // Starts the byte field as ByteChunk.EMPTY, so a new message never holds null there.
        this.zze = ByteChunk.EMPTY;
    }

    public static ProtoMessageLite getDefaultInstance() {
        return ProtoMessageLite.DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeOperation(final LiteMessage message, final int operation) {
        // For example, operation 1 gives index 0 and returns byte 1, 3 returns the layout, 4 a new
        // message, 5 a new builder, and 6 the shared default; 2 and every other code return null.
        final int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return ProtoMessageLite.DEFAULT_INSTANCE;
                    }
                    return new PayloadBuilder(null);
                }
                return new ProtoMessageLite();
            }
            return new MessageLayout(ProtoMessageLite.DEFAULT_INSTANCE, "", new Object[] { "", "" });
        }
        return (byte) 1;
    }
}
