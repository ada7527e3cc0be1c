// Stand-in for Crashlytics' report JSON transform (renamed): its encoder and the parser of one JSON object.
package crashreport;

import android.util.JsonReader;

import java.io.IOException;

import encoders.ReportEncoder;

public final class JsonTransform {
    public static ReportEncoder encoder;

    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }
}
