/*
 * Closeable database handle giving its name, a WAL toggle and a writable m9.b_2.
 */
package data.sqlite;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    m9.b_2 getWritableDatabase();
}
