/*
 * Turns a Throwable into the text that printStackTrace would print.
 */
package app.device;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraces {
    public static final int unset;

    static {
        unset = 0;
        Character.toString((char) 1984);
        Character.toString((char) 34);
        Character.toString((char) 1985);
        Character.toString((char) 42);
        Character.toString((char) 1986);
        Character.toString((char) 58);
        Character.toString((char) 1987);
        Character.toString((char) 60);
        Character.toString((char) 1988);
        Character.toString((char) 62);
        Character.toString((char) 1989);
        Character.toString((char) 63);
        Character.toString((char) 1990);
        Character.toString((char) 124);
        Character.toString((char) 1991);
        Character.toString((char) 92);
        Character.toString((char) 1992);
        Character.toString((char) 47);
    }

    /**
     * A null argument returns a fixed message, and a failure while printing returns a message
     * built from that failure's toString, so callers get a string rather than an exception.
     */
    public static String stackTraceToString(final Throwable ex) {
        if (ex != null) {
            try {
                final StringWriter result = new StringWriter();
                final PrintWriter printWriter = new PrintWriter(result);
                // The PrintWriter wraps the StringWriter, so flushing it pushes every printed
                // frame into result before toString reads it.
                ex.printStackTrace(printWriter);
                printWriter.flush();
                result.flush();
                return result.toString();
            } catch (Throwable t) {
                return "bad stack2String = " + t.toString();
            }
        }
        return "missing exception to analyze";
    }

}
