package app.json;

/**
 * Implemented by classes that can serialize themselves to a JSON string.
 */
public interface Jsonable {
	/** Returns the receiver serialized as a JSON string. */
	String toJsonString();
}
