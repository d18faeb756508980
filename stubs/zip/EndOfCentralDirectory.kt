// Stands in for okio's EocdRecord: the end-of-central-directory record of a zip archive.
package zip

class EndOfCentralDirectory(val entryCount: Long, val commentLength: Int, val centralDirectoryOffset: Long)
