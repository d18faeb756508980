// Stands in for a codec's reader over a buffered source.
package codec

import streams.BufferedSource

class CodecInput(@JvmField val source: BufferedSource)
