// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener (renamed).
package app.input;

import android.os.Bundle;

public interface AppContext {
    boolean commitContent(InputContent inputContentInfo, int flags, Bundle opts);
}
