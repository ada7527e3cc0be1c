package app.json;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Implemented by classes that may be more efficiently serialized to json via a
 * stream of characters than by building a single String.
 */
public interface JsonStreamable {
	/** Writes the receiver as json to the writer in parameter */
	void writeTo(StringWriter writer) throws IOException;
}
