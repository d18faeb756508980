/*
 * Rebuilds cache.Key values from a parcel; kinds other than 8 throw IllegalArgumentException in
 * both methods.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import cache.Key

/** Reads the app's parcelables back; kind 8 is cache.Key, written as key, extras count, then string pairs. */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        8 -> {
            // Fields are read in written order, and a null string fails on the non-null assertion.
            val key = source.readString()!!
            val extras = LinkedHashMap<String, String>()
            // A count of 2 reads four strings (key, value, key, value), and LinkedHashMap keeps
            // their order.
            repeat(source.readInt()) { extras[source.readString()!!] = source.readString()!! }
            Key(key, extras)
        }
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        8 -> arrayOfNulls<Key>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T?>
}
