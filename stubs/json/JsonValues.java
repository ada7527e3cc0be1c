// Stand-in for a bundled library's JSON value reader (renamed): strings, numbers, booleans, null, lists and maps.
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonValues {
    public interface ValueReader {
        Object read(JsonReader reader);
    }

    public static Object readValue(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) list.add(readValue(reader));
                    reader.endArray();
                    return list;
                case BEGIN_OBJECT:
                    Map<String, Object> map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) map.put(reader.nextName(), readValue(reader));
                    reader.endObject();
                    return map;
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                case NUMBER:
                    return reader.nextDouble();
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
