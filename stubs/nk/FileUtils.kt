// Kotlin's file helpers (kotlin.io FilesKt) under the name app.dispatch.SuspendTask calls them by.
package nk

import java.io.File

object FileUtils {
    @JvmStatic
    fun getExtension(file: File) = file.extension
}
