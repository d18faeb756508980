// DataStore's Preferences.Key under its short name (the real Key is final); keys are equal by name.
package m5

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class d_2<T>(@JvmField val name: String) {
    /** The real key: keys are equal by name whatever their value type. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val key = stringPreferencesKey(name) as Preferences.Key<T>

    /** The key's name. */
    val a: String get() = name

    override fun equals(other: Any?): Boolean = other is d_2<*> && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
