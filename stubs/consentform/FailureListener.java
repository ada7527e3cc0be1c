// Stand-in for UMP's form-load failure listener.
package consentform;

public interface FailureListener {
    void onFailure(ConsentError error);
}
