// Stands in for Kotlin's null check of a returned file.
package verify

import java.io.File

object FileVerifier {
    @JvmStatic fun verify(file: File?): File = requireNotNull(file)
}
