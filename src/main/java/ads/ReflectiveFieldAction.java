/*
 * Runs a reflective call and writes its outcome into the client info message. Variant 0 stores the
 * String that a no-argument static method returns as text. Every other variant first sets state 3,
 * then calls the method with the environment's context and sets state 2 for true or 1 for false.
 */
package ads;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFieldAction extends ReflectiveCall {
    public final int variant;

    public ReflectiveFieldAction(SignalEnvironment environment, SignalRecord record, int index, int variant) {
        // Variant 1 passes a different final argument to the base constructor than every other
        // variant.
        super(environment, "", "", record, index, variant != 1 ? 89 : 48);
        this.variant = variant;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        switch (this.variant) {
            case 0: {
                final String text = (String) this.method.invoke(null);
                // Each write holds the builder's lock and calls prepareWrite first.
                synchronized (this.builder) {
                    this.builder.prepareWrite();
                    ClientInfoMessage.setText((ClientInfoMessage) this.builder.message, text);
                    return;
                }
            }
            default: {
                // State 3 is written before the call, so it stays if the invocation throws.
                synchronized (this.builder) {
                    this.builder.prepareWrite();
                    ClientInfoMessage.setState((ClientInfoMessage) this.builder.message, 3);
                }
                // Runs outside the lock so the builder is not held during the reflective call; a
                // null result throws NullPointerException on unboxing.
                final boolean result = (Boolean) this.method.invoke(null, this.environment.context);
                synchronized (this.builder) {
                    if (result) {
                        this.builder.prepareWrite();
                        ClientInfoMessage.setState((ClientInfoMessage) this.builder.message, 2);
                    } else {
                        this.builder.prepareWrite();
                        ClientInfoMessage.setState((ClientInfoMessage) this.builder.message, 1);
                    }
                    return;
                }
            }
        }
    }
}
