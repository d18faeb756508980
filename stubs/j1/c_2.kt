// Kotlin's outlined toString builder (obfuscated form): starts a StringBuilder with five parts.
package j1

object c_2 {
    @JvmStatic fun r(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)
}
