// Plain stand-in for a saved-state bundle under the name a library branch of app.dispatch3.DispatchingFunction uses (kind 23).
package bundles

class ValueBundle {
    private val values = HashMap<String, String?>()

    fun putString(key: String, value: String?) {
        values[key] = value
    }
}
