// Stand-in for Google Analytics for Firebase's consent types.
package measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
