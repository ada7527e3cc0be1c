package app.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * This is a class containing a few static utility functions related to JSON escaping
 */
public final class Json {
    /**
     * Outputs the given object to the writer.
     *
     * @param obj the object that will be serialized.
     * @param writer the writer for the json output.
     * @throws IOException if writing to the writer fails.
     */
    public static void writeValue(final Object obj, final StringWriter writer) throws IOException {
        if (obj == null) {
            writer.write("null");
        } else if (obj instanceof String) {
            writer.write('"');
            writer.write(escape((String)obj));
            writer.write('"');
        } else if (obj instanceof Double) {
            if (((Double)obj).isInfinite() || ((Double)obj).isNaN())
                writer.write("null");
            else
                writer.write(obj.toString());
        } else if (obj instanceof Float) {
            if (((Float)obj).isInfinite() || ((Float)obj).isNaN())
                writer.write("null");
            else
                writer.write(obj.toString());
        } else if (obj instanceof Number) {
            writer.write(obj.toString());
        } else if (obj instanceof Boolean) {
            writer.write(obj.toString());
        } else if (obj instanceof JsonStreamable) {
            ((JsonStreamable)obj).writeTo(writer);
        } else if (obj instanceof Jsonable) {
            writer.write(((Jsonable) obj).toJsonString());
        } else if (obj instanceof Map<?, ?>) {
            JsonMap.writeMap((Map<?, ?>)obj, writer);
        } else if (obj instanceof Collection<?>) {
            JsonList.writeCollection((Collection<?>)obj, writer);
        } else if (obj instanceof byte[]) {
            final byte arr[] = (byte[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writer.write(String.valueOf(arr[0]));
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writer.write(String.valueOf(arr[i]));
                }
                writer.write("]");
            }
        } else if (obj instanceof short[]) {
            final short arr[] = (short[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writer.write(String.valueOf(arr[0]));
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writer.write(String.valueOf(arr[i]));
                }
                writer.write("]");
            }
        } else if (obj instanceof int[]) {
            final int arr[] = (int[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writer.write(String.valueOf(arr[0]));
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writer.write(String.valueOf(arr[i]));
                }
                writer.write("]");
            }
        } else if (obj instanceof long[]) {
            final long arr[] = (long[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writer.write(String.valueOf(arr[0]));
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writer.write(String.valueOf(arr[i]));
                }
                writer.write("]");
            }
        } else if (obj instanceof float[]) {
            final float arr[] = (float[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writer.write(String.valueOf(arr[0]));
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writer.write(String.valueOf(arr[i]));
                }
                writer.write("]");
            }
        } else if (obj instanceof double[]) {
            final double arr[] = (double[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writer.write(String.valueOf(arr[0]));
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writer.write(String.valueOf(arr[i]));
                }
                writer.write("]");
            }
        } else if (obj instanceof boolean[]) {
            final boolean arr[] = (boolean[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writer.write(String.valueOf(arr[0]));
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writer.write(String.valueOf(arr[i]));
                }
                writer.write("]");
            }
        } else if (obj instanceof char[]) {
            final char arr[] = (char[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[\"");
                writer.write(escape(String.valueOf(arr[0])));
                for (int i = 1; i < arr.length; i++) {
                    writer.write("\",\"");
                    writer.write(escape(String.valueOf(arr[i])));
                }
                writer.write("\"]");
            }
        } else if (obj instanceof Object[]) {
            final Object arr[] = (Object[])obj;
            if (arr.length == 0) {
                writer.write("[]");
            } else {
                writer.write("[");
                writeValue(arr[0], writer);
                for (int i = 1; i < arr.length; i++) {
                    writer.write(",");
                    writeValue(arr[i], writer);
                }
                writer.write("]");
            }
        } else {
            writer.write(obj.toString());
        }
    }

    /**
     * Escape a JSON String by backslash escaping (if necessary) characters that need it
     *
     * @param input a JSON String.
     *
     * @return escaped JSON String, or null if the input is null
     */
    public static String escape(final String input) {
        if (input == null) return null;
        final StringBuffer retval = new StringBuffer();
        final int length = input.length();
        for (int i = 0; i < length; i++) {
            final char c = input.charAt(i);
            switch (c) {
                case '"': retval.append("\\\""); continue;
                case '\\': retval.append("\\\\"); continue;
                case '/': retval.append("\\/"); continue;
                case '\t': retval.append("\\t"); continue;
                case '\n': retval.append("\\n"); continue;
                case '\r': retval.append("\\r"); continue;
                case '\b': retval.append("\\b"); continue;
                case '\f': retval.append("\\f"); continue;
            }
            if ((c >= '\u0000' && c <= '\u001F') || (c >= '\u007F' && c <= '\u009F') || (c >= '\u2000' && c <= '\u20FF')) {
                final String t = Integer.toHexString((int)c);
                retval.append("\\u");
                for (int j = 0; j < (4 - t.length()); j++) retval.append('0');
                retval.append(t.toUpperCase(Locale.US));
            } else {
                retval.append(c);
            }
        }
        return retval.toString();
    }

}
