// Stand-in for the ad SDK's task-runner factory.
package ads;

public final class TaskRunnerFactory implements ValueProvider {
    public TaskRunnerFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
    }

    @Override
    public Object get() {
        return new TaskRunner();
    }
}
