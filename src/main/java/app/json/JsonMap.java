package app.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A Map extension that implementing {@link Jsonable} and {@link JsonStreamable}.
 *
 * @see JsonList
 */
public final class JsonMap extends HashMap implements Jsonable, JsonStreamable {
	/**
	 * Serializes this map to the given Writer as a JSON.
	 *
	 * @param writer the writer for the 'json' output.
	 */
	@Override
	public void writeTo(final StringWriter writer) throws IOException {
		writeMap(this, writer);
	}

	/**
	 * Static method for serializing map instances to the writer as a JSON.
	 *
	 * @param writer the writer for the json output.
	 * @param map the JSON object value to serialize.
	 * @throws IOException if there was a common problem writing json.
	 */
	public static void writeMap(final java.util.Map<?,?> map, final StringWriter writer) throws IOException {
		// A null map writes the literal null, not {}.
		if (map == null) {
			writer.write("null");
		} else {
			boolean firstField = true;
			// HashMap iteration order is unspecified, so field order in the output can differ
			// between equal maps.
			final Iterator iterator = map.entrySet().iterator();
			writer.write('{');
			while (iterator.hasNext()) {
				if (firstField) firstField = false;
				else writer.write(',');
				final Map.Entry entry = (Map.Entry)iterator.next();
				writer.write('"');
				// Keys are converted with String.valueOf. A null key becomes "null", and two
				// distinct keys with the same text produce duplicate field names.
				writer.write(Json.escape(String.valueOf(entry.getKey())));
				writer.write('"');
				writer.write(':');
				// Values use the same rules as list elements, including null and nested
				// structures.
				Json.writeValue(entry.getValue(), writer);
			}
			writer.write('}');
		}
	}

	/**
	 * Return this Map serialized as a JSON string.
	 * @return this Map serialized as a JSON string.
	 */
	@Override
	public String toJsonString() {
		final StringWriter writer = new StringWriter();
		try {
			writeTo(writer);
		} catch (IOException e) {
			// StringWriter does not fail on write, so this path is not expected to run.
			throw new RuntimeException(e);  // shouldn't happen
		}
		return writer.toString();
	}

	@Override
	public String toString() {
		// toString yields the JSON text, not HashMap's usual {k=v} form.
		return toJsonString();
	}
}
