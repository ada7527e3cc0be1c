// Stand-in for the bundled media player's decoder-reuse evaluation (renamed as ads.ReuseEvaluation).
package ads;

public final class ReuseEvaluation {
}
