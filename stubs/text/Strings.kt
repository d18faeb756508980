// Stand-in for Kotlin's outlined string-concatenation helpers (text.Strings / text.StringUtils).
package text

object Strings {
    @JvmStatic
    fun concat(first: String?, second: Any?, third: String?): String = "$first$second$third"

    /** Appends both parts to [builder] and returns its whole text. */
    @JvmStatic
    fun concat(first: String?, second: String?, builder: StringBuilder): String =
        builder.append(first).append(second).toString()
}

object StringUtils {
    @JvmStatic
    fun concat(first: String?, second: Any?, third: String?): String = Strings.concat(first, second, third)

    @JvmStatic
    fun concat(first: String?, second: Any?, third: String?, fourth: Any?): String = "$first$second$third$fourth"

    /** prefix + actual + middle + expected, e.g. "Buffer size 10 does not match expected size 12". */
    @JvmStatic
    fun buildMessage(prefix: String, actual: Int, expected: Int, middle: String): String = "$prefix$actual$middle$expected"
}

object StringBuilders {
    /** Builds [text] in a builder sized [capacity]. */
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
