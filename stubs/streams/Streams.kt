// Stands in for okio's Okio/-JvmOkio entry points under another name; hands on to okio.
package streams

import java.io.InputStream
import okio.Source
import okio.source

object Streams {
    @JvmStatic fun source(input: InputStream): Source = input.source()
}
