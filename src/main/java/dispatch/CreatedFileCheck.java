package dispatch;

import android.net.Uri;

import com.valrezo.tools.ElapsedTimer;

import java.io.File;

/** True once a newly created document shows as its file. */
public final class CreatedFileCheck implements ElapsedTimer.Condition {
    public final Uri childUri;
    public final File file;

    public CreatedFileCheck(Uri childUri, File file) {
        this.childUri = childUri;
        this.file = file;
    }

    @Override
    public boolean check() {
        return file.exists();
    }
}
