// Stand-in for UMP's FormError as the consent form hands it on.
package consentform;

public final class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
