// Stand-in for the ad SDK's shaded protobuf-lite field writer (Writer, renamed).
package ads;

import java.io.IOException;

public interface OutputAdapter {
    void write(int tag, Object value) throws IOException;
}
