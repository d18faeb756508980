// okio's Path.get(File) (served) under the name its callers use.
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathFactory {
    @JvmStatic fun fromFile(file: File): Path = file.toOkioPath()
}
