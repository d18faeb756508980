// Room.databaseBuilder under the name the Java callers use.
package dbbuild

import android.content.Context

object DatabaseBuilders {
    @JvmStatic
    fun builder(context: Context, klass: Class<*>, name: String) = DatabaseBuilder(context, klass, name)
}
