// Stands in for a value codec that reads a value from a buffered source and writes it to a buffered sink.
package codec

interface ValueCodec {
    fun read(input: CodecInput): Any?
    fun write(output: CodecOutput, value: Any?)
}
