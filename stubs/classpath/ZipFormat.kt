// Stands in for okio's zip reading helpers: central-directory entries and the path index built from them.
package classpath

import java.io.IOException
import okio.Path.Companion.toPath
import vfs.BufferedByteSource

/**
 * Reads one central-directory record into a path and local header offset, and indexes entries by
 * path with implied parent directories; unlike okio, skipped flag bits are never checked, so
 * encrypted entries aren't refused.
 */
object ZipFormat {
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    fun readEntry(source: BufferedByteSource): ZipArchiveEntry {
        val signature = source.readIntLe()
        if (signature != 0x02014b50) throw IOException("bad zip: expected ${hex(0x02014b50)} but was ${hex(signature)}")
        source.skip(20L)
        val nameLength = source.readShortLe().toInt() and 0xffff
        val extraLength = source.readShortLe().toInt() and 0xffff
        val commentLength = source.readShortLe().toInt() and 0xffff
        source.skip(8L)
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readText(nameLength)
        var remaining = extraLength.toLong()
        while (remaining >= 4) {
            val id = source.readShortLe().toInt() and 0xffff
            val size = (source.readShortLe().toInt() and 0xffff).toLong()
            // A ZIP64 field carries the 64-bit local header offset as its last value when the 32-bit one is saturated.
            if (id == 1 && offset == 0xffffffffL && size >= 8) { source.skip(size - 8); offset = source.readLongLe() } else source.skip(size)
            remaining -= 4 + size
        }
        source.skip(remaining + commentLength)
        return ZipArchiveEntry("/".toPath() / name, name.endsWith("/"), offset)
    }

    fun buildIndex(entries: List<ZipArchiveEntry>): Map<okio.Path, ZipArchiveEntry> {
        val root = "/".toPath()
        val index = mutableMapOf(root to ZipArchiveEntry(root, true, -1L))
        for (entry in entries.sortedBy { it.path }) {
            if (index.put(entry.path, entry) != null) continue
            var child = entry
            while (true) {
                val parentPath = child.path.parent ?: break
                val parent = index[parentPath]
                if (parent != null) { parent.children.add(child.path); break }
                child = ZipArchiveEntry(parentPath, true, -1L).also { index[parentPath] = it; it.children.add(child.path) }
            }
        }
        return index
    }
}
