// Stands in for okio's Path under another name.
package vfs

typealias VirtualPath = okio.Path
