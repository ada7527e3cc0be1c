// Stand-in for datatransport's SQLite event store (renamed): its database and the context-id lookup.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportInfo;

public final class EventRepository {
    public final SQLiteDatabase database;

    public interface Operation {
        Object apply(Object database);
    }

    public EventRepository(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The transport_contexts row of the backend, null when there is none. */
    public static Long getContextId(SQLiteDatabase db, TransportInfo info) {
        try (Cursor c = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[] {info.backendName})) {
            return c.moveToNext() ? c.getLong(0) : null;
        }
    }
}
