// Stand-in for a renamed Play services operation's listener type; it declares nothing.
package ops;

public final class Operation {
    public interface Listener {
    }
}
