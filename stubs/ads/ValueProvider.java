// Stand-in for the ad SDK's provider interface (its renamed copy of Dagger's Provider).
package ads;

public interface ValueProvider {
    // Most SDK factories build objects these stand-ins do not model; those build nothing.
    default Object get() {
        return null;
    }
}
