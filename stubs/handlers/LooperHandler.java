// Stand-in for Play services' Handler subclass (renamed as handlers.LooperHandler).
package handlers;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
