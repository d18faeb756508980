// Kotlin's closeFinally (kotlin.io) under the name compiled code closes a stream by.
package streams

import java.io.Closeable

object Closeables {
    @JvmStatic fun close(closeable: Closeable?) = closeable?.close()
}
