// Stands in for a codec's writer over a buffered sink.
package codec

import streams.BufferedSink

class CodecOutput(@JvmField val sink: BufferedSink)
