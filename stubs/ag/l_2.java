// Stand-in for the Kotlin runtime's Function1 (renamed as ag.l_2).
package ag;

public interface l_2 {
    Object invoke(Object value);
}
