// Gives a generated database's open delegate Room's protected start of the invalidation tracker (RoomDatabase.internalInitInvalidationTracker).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TrackerAccess {
    public static void init(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
