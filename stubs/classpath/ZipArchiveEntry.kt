// Stands in for okio's ZipEntry: one central-directory entry, with its path and local header offset.
package classpath

import okio.Path

class ZipArchiveEntry(val path: Path, val isDirectory: Boolean, val offset: Long) {
    val children = ArrayList<Path>()
}
