// Stand-in for a bundled SDK's value predicate (renamed).
package predicates;

public interface ValuePredicate {
    boolean validate(Object value);
}
