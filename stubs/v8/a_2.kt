// The compiler's string-building helper under its short name: h appends a number and a suffix and returns the text.
package v8

object a_2 {
    @JvmStatic
    fun h(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    /** Appends a number and a closing character and returns the text. */
    @JvmStatic
    fun j(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
