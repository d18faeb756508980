// Compose's State read as compiled code reads it (getValue()), for a library branch of app.dispatch.DispatchTask (kind 6).
package runtime

fun interface ValueSource {
    fun getValue(): Any?
}
