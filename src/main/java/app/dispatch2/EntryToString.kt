/*
 * Formats one map entry as key=value, printing array values by their elements through
 * Arrays.toString rather than by identity. The companion keeps one shared single-argument
 * instance.
 */
package app.dispatch2

import kotlin.jvm.functions.Function1
import java.util.Arrays
import kotlin.jvm.internal.Lambda

class EntryToString(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        // A key that is not a String fails this cast. A null key prints as null=, and a null value
        // throws at the !! below.
        val entry = item as Map.Entry<*, *>
        val key = entry.key as String?
        val value = entry.value
        val text = when (value) {
            is BooleanArray -> Arrays.toString(value)
            is CharArray -> Arrays.toString(value)
            is ByteArray -> Arrays.toString(value)
            is ShortArray -> Arrays.toString(value)
            is IntArray -> Arrays.toString(value)
            is FloatArray -> Arrays.toString(value)
            is LongArray -> Arrays.toString(value)
            is DoubleArray -> Arrays.toString(value)
            is Array<*> -> Arrays.toString(value)
            else -> value!!.toString()
        }
        return key + "=" + text
    }

    companion object {
        @JvmField
        val instance = EntryToString(1)
    }
}
