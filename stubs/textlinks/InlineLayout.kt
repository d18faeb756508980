// Plain stand-in for the inline content measurement of a text layout (library branch of app.dispatch3.DispatchingFunction, kind 10).
package textlinks

object InlineLayout {
    fun collect(list: List<*>, sizeProvider: () -> Any?): List<*>? = null
}
