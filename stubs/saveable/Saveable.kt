// Stand-ins for Compose's saveable API: Saver and its scope, and the registry that saved values are kept in.
package saveable

interface SaveScope

interface Saver {
    fun save(scope: SaveScope, value: Any?): Any?

    fun restore(value: Any?): Any?
}

/** Registry entries by key, restored from [restored]. */
interface SaveableRegistry

interface StateRegistry : SaveableRegistry

interface RegistryEntry
