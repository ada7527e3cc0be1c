// Stand-in for Crashlytics' report model (renamed): the charset of its text.
package crashmodel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Report {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
