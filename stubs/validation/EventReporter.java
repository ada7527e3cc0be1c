// Stand-in for an outside event reporter (renamed): its listener type.
package validation;

import events.Event;

public interface EventReporter {
    interface Listener {
        void onEvent(Event event);
    }
}
