package app.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A List extension that implements {@link Jsonable} and {@link JsonStreamable}.
 *
 * @see JsonMap
 */
public final class JsonList<T> extends ArrayList<T> implements Jsonable, JsonStreamable {
	/**
	 * Creates an empty List instance.
	 */
	public JsonList() {
		super();
	}

	/**
	 * Creates an empty, expandable List instance with the initial capacity specified.
	 * @param initialCapacity the initial capacity
	 */
	public JsonList(final int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * Serializes this List to the given Writer as a JSON.
	 * This method will be called by the {@link Json#writeValue(Object, java.io.StringWriter)} method.
	 *
	 * @param writer the writer for the 'json' output.
	 */
	@Override
	public void writeTo(final StringWriter writer) throws IOException {
		writeCollection(this, writer);
	}

	/**
	 * Static method for serializing collections to the writer as a JSON.
	 *
	 * @param writer the writer for the json output.
	 * @param collection the JSON object value to serialize.
	 * @throws IOException if there was a common problem writing json.
	 */
	public static void writeCollection(final Collection<?> collection, final StringWriter writer) throws IOException {
		// A null collection writes the literal null, not [].
		if (collection == null) {
			writer.write("null");
		} else {
			boolean firstValue = true;
			final Iterator iterator = collection.iterator();
			writer.write('[');
			while (iterator.hasNext()) {
				// A comma goes before every element except the first, so an empty collection gives
				// [] and one element gives [x].
				if (firstValue) firstValue = false;
				else writer.write(',');
				final Object value = iterator.next();
				// Null elements become null; everything else goes through Json.writeValue, so
				// nested maps and collections recurse.
				if (value == null) writer.write("null");
				else Json.writeValue(value, writer);
			}
			writer.write(']');
		}
	}

	/**
	 * Return this List serialized as a JSON string.
	 * @return this List serialized as a JSON string.
	 */
	@Override
	public String toJsonString() {
		final StringWriter writer = new StringWriter();
		// StringWriter does not fail on write, so the checked IOException is only rethrown
		// unchecked.
		try { writeTo(writer); } catch (IOException e) { throw new RuntimeException(e); }  // shouldn't happen
		return writer.toString();
	}

	/**
	 * Return this List serialized as a JSON string.
	 * @return this List serialized as a JSON string.
	 */
	@Override
	public String toString() {
		// toString serializes the whole list, so logging or string concatenation costs a full JSON
		// write.
		return toJsonString();
	}
}
