// Stand-in for a datatransport job (renamed): the step it runs inside the guard.
package transport;

public final class TransportJob {
    public Step step;

    public interface Step {
        void perform();
    }
}
