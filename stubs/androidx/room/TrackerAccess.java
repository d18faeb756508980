// Gives a generated database's open delegate what Room's generated onOpen does with Room's protected members: the open
// database (RoomDatabase.mDatabase, which isOpen reads) and the start of the invalidation tracker (internalInitInvalidationTracker).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TrackerAccess {
    public static void init(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
        database.internalInitInvalidationTracker(db);
    }
}
