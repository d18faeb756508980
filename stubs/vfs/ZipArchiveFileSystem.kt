// Stands in for okio's ZipFileSystem: a read-only view of a zip archive, handing on to okio's openZip.
package vfs

import classpath.ZipArchiveEntry
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.openZip

class ZipArchiveFileSystem(zipPath: Path, fileSystem: FileSystem, @JvmField val entries: Map<Path, ZipArchiveEntry>) :
    ForwardingFileSystem(fileSystem.openZip(zipPath))
