// Stand-in for Firebase's Provider (renamed).
package deferred;

public interface ValueProvider {
    Object get();
}
