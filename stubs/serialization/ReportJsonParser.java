// Stand-in for the crash-report SDK's JSON transform (renamed): its element parser and the frame and entry readers.
package serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportJsonParser {
    public interface ElementParser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** One stack frame: its names and values as read ("pc", "symbol", "file", "offset", "importance"). */
    public static Object parseFrame(JsonReader reader) throws IOException {
        Map<String, String> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            frame.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return frame;
    }

    /** One custom entry of a report: its "key" and "value". */
    public static Object readEntry(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) key = reader.nextString();
            else if (name.equals("value")) value = reader.nextString();
            else reader.skipValue();
        }
        reader.endObject();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
