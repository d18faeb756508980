/*
 * Closeable prepared statement binding typed values by parameter index or clearing all bindings.
 */
package data.sqlite;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {

    void bindLong(int index, long value);

    /**
     * Unlike the other binders, this one takes the bytes before the index.
     */
    void bindBlob(byte[] input, int index);

    void bindNull(int index);

    void clearBindings();

    void bindString(int index, String value);

    void bindDouble(int index, double value);
}
