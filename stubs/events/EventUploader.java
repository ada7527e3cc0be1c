// Stand-in for the datatransport uploader (renamed): the event store it uploads from.
package events;

import persistence.EventStore;

public final class EventUploader {
    public final EventStore store;

    public EventUploader(EventStore store) {
        this.store = store;
    }
}
