/*
 * Mutable holder for a single cursor, which is null until a caller assigns one.
 */
package app.loader;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
