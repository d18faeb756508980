// Plain stand-in for a library key selector (used only in a library branch of app.http.TaggedHolder).
package keys

fun interface KeyFunction {
    fun keyOf(item: Any?): Any?
}
