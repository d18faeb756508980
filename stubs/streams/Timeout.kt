// Stands in for okio's Timeout under another name.
package streams

open class Timeout : okio.Timeout()
