// Stand-in for the bundled media player's analytics collector (renamed as ads.EventCollector): keeps the last event of each kind.
package ads;

import android.os.SystemClock;
import android.util.SparseArray;

public class EventCollector {
    public final SparseArray<Object> lastEvents = new SparseArray<>();

    public EventStamp currentEventTime() {
        return new EventStamp(SystemClock.elapsedRealtime());
    }

    public void dispatch(EventStamp stamp, int kind, Object event) {
        lastEvents.put(kind, event);
    }
}
