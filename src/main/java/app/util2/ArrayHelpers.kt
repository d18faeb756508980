package app.util2

import failure.IndexFailure
import search.BinarySearch

/**
 * Shared sentinels and lookup helpers for the array-backed collections in this package.
 */
object ArrayHelpers {
    @JvmField
    val EMPTY_OBJECTS = Any()

    @JvmField
    val EMPTY_LONGS = LongArray(0)

    /**
     * Returns the index of [key] among the entries stored under [hash], or a negative value when it is absent.
     */
    @JvmStatic
    fun indexOfEntry(keys: HashKeys, key: Any?, hash: Int): Int {
        val size = keys.size
        // Empty storage returns -1, the inverse of insertion point 0.
        if (size == 0) return -1

        val index = try {
            BinarySearch.indexOf(size, hash, keys.hashes)
        } catch (e: IndexOutOfBoundsException) {
            IndexFailure.report()
            return 0
        }
        if (index < 0) return index
        if (key == keys.keys[index]) return index
        // The binary search may land anywhere in a run of equal hashes, so both directions are
        // scanned.
        var i = index + 1
        while (i < size && keys.hashes[i] == hash) {
            if (key == keys.keys[i]) return i
            i++
        }
        var i2 = index - 1
        while (i2 >= 0 && keys.hashes[i2] == hash) {
            if (key == keys.keys[i2]) return i2
            i2--
        }
        // When the hash is present but the key is not, returns the inverse of the index after the
        // run. A run ending at 4 gives ~5, which is -6.
        return i.inv()
    }

    @JvmField
    val DELETED_MARKER = Any()

    /**
     * Moves the live entries to the front, dropping those marked with [DELETED_MARKER].
     */
    @JvmStatic
    fun compact(map: ObjectMap) {
        val s = map.size
        val hashes = map.hashes
        val values = map.values
        var writeIndex = 0
        for (readIndex in 0 until s) {
            val value = values[readIndex]
            if (value !== DELETED_MARKER) {
                if (readIndex != writeIndex) {
                    hashes[writeIndex] = hashes[readIndex]
                    values[writeIndex] = values[readIndex]
                    // Clearing the old slot leaves no stale reference behind the new size.
                    values[readIndex] = null
                }
                writeIndex++
            }
        }
        map.needsCompaction = false
        map.size = writeIndex
    }

}
