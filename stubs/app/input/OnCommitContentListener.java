// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener.
package app.input;

import android.os.Bundle;

public interface OnCommitContentListener {
    boolean commitContent(InputContent inputContentInfo, int flags, Bundle opts);
}
