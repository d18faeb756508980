/*
 * Opens a SqliteDatabase from a k6.k0_2 configuration object.
 */
package data.sqlite;

import k6.k0_2;

public interface DatabaseFactory {

    SqliteDatabase open(k0_2 config);
}
