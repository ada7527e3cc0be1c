/*
 * Checks that stackTraceToString renders a throwable's standard trace, starting with its class and
 * message and listing this test's frame, and that it returns a fixed message for null.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StackTracesTest {
    @Test
    public void turnsAThrowableIntoItsTrace() {
        String trace = StackTraces.stackTraceToString(new IllegalStateException("boom"));
        assertTrue(trace.startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(trace.contains("at app.device.StackTracesTest"));
        assertEquals("missing exception to analyze", StackTraces.stackTraceToString(null));
    }
}
