// Stands in for Kotlin's closeFinally (the close step of `use`) under another name.
package util

import java.io.Closeable

object Closeables {
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close()
        else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}
