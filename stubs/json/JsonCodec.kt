// Stands in for Moshi's JsonAdapter under another name, as the value codec of a data store.
package json

import codec.CodecInput
import codec.CodecOutput
import codec.ValueCodec
import com.squareup.moshi.JsonAdapter

class JsonCodec(@JvmField val adapter: JsonAdapter<Any>) : ValueCodec {
    override fun read(input: CodecInput): Any? = adapter.fromJson(input.source.delegate)
    override fun write(output: CodecOutput, value: Any?) = adapter.toJson(output.sink.delegate, value)
}
