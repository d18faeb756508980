package app.text

/** String helpers for Java callers. */
object StringUtils {
    @JvmStatic
    fun concat(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
