// Stands in for okio's FileSystem under another name.
package vfs

typealias VirtualFileSystem = okio.FileSystem
