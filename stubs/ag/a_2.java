// Stand-in for the Kotlin runtime's Function0 (renamed as ag.a_2).
package ag;

public interface a_2 {
    Object invoke();
}
