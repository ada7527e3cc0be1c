/*
 * Checks ReflectiveFieldAction, which finds a static method by reflection, calls it with or
 * without the environment's Context according to its variant, and writes the answer into a
 * SignalRecord's message, and checks ValueSignalProvider's signal type and result. The public
 * static methods of this test class are the targets the action invokes.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsSignalsTest {
    /**
     * Variant 0 target: no parameters; its string lands in the message text.
     */
    public static String osName() {
        return "os";
    }

    /**
     * Variant 1 target: answers whether the environment was built with a context.
     */
    public static Boolean hasContext(Context context) {
        return context != null;
    }

    /**
     * Always throws, to drive the action's failure path.
     */
    public static Boolean broken(Context context) {
        throw new IllegalStateException();
    }

    /**
     * Variant 0 looks up a method taking nothing, any other variant one taking a Context; the
     * found method is set on the action directly.
     */
    private static ReflectiveFieldAction action(Context context, SignalRecord record, int variant, String method) throws Exception {
        ReflectiveFieldAction action = new ReflectiveFieldAction(new SignalEnvironment(context), record, 0, variant);
        action.method = variant == 0 ? AdsSignalsTest.class.getMethod(method) : AdsSignalsTest.class.getMethod(method, Context.class);
        return action;
    }

    @Test
    public void reflectiveActionWritesWhatTheMethodAnswers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SignalRecord record = new SignalRecord();
        // the class and method names are blank: nothing is found and nothing written
        assertNull(new ReflectiveFieldAction(new SignalEnvironment(context), record, 0, 0).call());
        assertNull(record.message.text);
        assertEquals(0, record.message.state);

        // The state encodes the answer: true gives 2, false gives 1, and a throwing method gives
        // 3.
        action(context, record, 0, "osName").execute();
        assertEquals("os", record.message.text);
        action(context, record, 1, "hasContext").execute();
        assertEquals(2, record.message.state);
        action(null, record, 1, "hasContext").execute();
        assertEquals(1, record.message.state);
        ReflectiveFieldAction failing = action(context, record, 1, "broken");
        // The target's exception reaches the caller wrapped in InvocationTargetException, after
        // the failure state is written.
        assertThrows(InvocationTargetException.class, failing::execute);
        assertEquals(3, record.message.state);
    }

    @Test
    public void valueSignalIsTheSubmittedTasksResult() throws Exception {
        Set<String> signals = Collections.singleton("value");
        ValueSignalProvider provider = new ValueSignalProvider(AdsExecutors.DEFAULT, RuntimeEnvironment.getApplication(), signals);
        assertEquals(27, provider.signalType());
        // The submitted task's result is the very signal set the provider was given.
        assertSame(signals, provider.produceSignal().get());
    }
}
