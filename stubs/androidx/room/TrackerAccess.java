// Gives a generated database's open delegate what Room's generated onOpen does with Room's protected member: the start
// of the invalidation tracker on the opened connection (internalInitInvalidationTracker).
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public final class TrackerAccess {
    public static void init(RoomDatabase database, SQLiteConnection connection) {
        database.internalInitInvalidationTracker(connection);
    }
}
