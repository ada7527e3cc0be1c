// Stand-in for the Play services tasks' failure listener (renamed).
package callbacks;

public interface FailureListener {
    void onFailure(Exception error);
}
