// Plain stand-in for the font cache's never-evicted map (used only in a library branch of app.dispatch.LambdaDispatcher).
package collection

class PermanentMap {
    private val entries = HashMap<Any?, Any?>()

    fun lookup(key: Any?): Any? = entries[key]

    fun store(key: Any?, value: Any?) {
        entries[key] = value
    }
}
