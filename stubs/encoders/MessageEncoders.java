// Stand-in for datatransport's message encoders (renamed): each message writes itself.
package encoders;

import encoding.StreamEncoder;

public final class MessageEncoders {
    public static final StreamEncoder encoder = (message, out) -> message.writeTo(out);
}
