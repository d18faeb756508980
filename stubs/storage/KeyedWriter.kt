// Plain stand-in for a saved-state writer of one key (library branch of app.dispatch3.DispatchingFunction, kind 23).
package storage

interface KeyedWriter {
    fun write(bundle: bundles.ValueBundle, value: String)

    companion object {
        const val KEY = "value"
    }
}
