package app.util2

/** Joins the parts' text in order, as string templates do. */
object TextFormat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
