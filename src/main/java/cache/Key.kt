/*
 * Cache key made of a string plus string extras; writeToParcel flattens both into a Parcel.
 */
package cache

import android.os.Parcel
import android.os.Parcelable

import parcel.ParcelCreator

data class Key(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // The extras count goes first so a reader knows how many string pairs follow, in map
        // iteration order.
        dest.writeInt(extras.size)
        extras.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Key> = ParcelCreator(8)
    }
}
