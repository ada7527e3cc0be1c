// Stand-in for a bundled library's JSON transform (renamed): its object parser type.
package json;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonTransform {
    public interface ObjectParser {
        Object parseJson(JsonReader reader) throws IOException;
    }
}
