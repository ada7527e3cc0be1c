// Stand-in for the Kotlin runtime's Lambda base class (renamed as bg.l_2).
package bg;

public abstract class l_2 {
    public final int arity;

    public l_2(int arity) {
        this.arity = arity;
    }
}
