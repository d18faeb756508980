// Stands in for okio's ResourceFileSystem: class loader resources over the system file system, rooted at "/".
package classpath

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ClasspathFileSystem(@JvmField val classLoader: ClassLoader, @JvmField val systemFileSystem: FileSystem = FileSystem.SYSTEM) {
    companion object {
        @JvmField val ROOT: Path = "/".toPath()
    }
}
