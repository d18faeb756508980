// Compose foundation's internal check under its short name (DispatchFunction2 kind 13, on no job's path): c throws.
package b0

object a_2 {
    @JvmStatic fun c(message: String) {
        throw IllegalStateException(message)
    }
}
