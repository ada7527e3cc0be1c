// Stand-in for a datatransport stream encoder (renamed).
package encoding;

import java.io.IOException;
import java.io.OutputStream;

import messages.EncodableMessage;

public interface StreamEncoder {
    void encode(EncodableMessage message, OutputStream out) throws IOException;
}
