// Stand-in for the ad SDK's reflective device-signal task: it finds a static method and runs the subclass with it.
package ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveCall implements Callable<Void> {
    protected final SignalEnvironment environment;
    protected final SignalRecord builder;
    private final String className;
    private final String methodName;
    protected Method method;

    protected ReflectiveCall(SignalEnvironment environment, String className, String methodName, SignalRecord builder, int index, int signalId) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    // A method that cannot be found or called leaves the signal out of the record.
    @Override
    public Void call() {
        try {
            for (Method candidate : Class.forName(className).getDeclaredMethods()) {
                if (candidate.getName().equals(methodName)) {
                    method = candidate;
                }
            }
            if (method != null) {
                execute();
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
            // the record keeps what it had
        }
        return null;
    }
}
