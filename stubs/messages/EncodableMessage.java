// Stand-in for a datatransport message (renamed): it writes itself.
package messages;

import java.io.IOException;
import java.io.OutputStream;

public interface EncodableMessage {
    void writeTo(OutputStream out) throws IOException;
}
