// DataStore's MutablePreferences under its short name (the real one is final), the PreferenceMap edit blocks get: a hands each call on to the real preferences.
package m5

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import preferences.PreferenceMap

class a_2(preferences: MutablePreferences) : PreferenceMap(preferences) {
    /** Copies [map]; a frozen copy refuses changes, as the real one does. */
    @Suppress("UNCHECKED_CAST")
    constructor(map: Map<d_2<*>, Any>, frozen: Boolean) : this(
        mutablePreferencesOf().apply { map.forEach { (k, v) -> set(k.key as Preferences.Key<Any>, v) } }
            .let { if (frozen) it.toPreferences() as MutablePreferences else it }
    )

    /** The entries keyed by [d_2]. */
    val a: Map<d_2<*>, Any> get() = a()

    fun a(): Map<d_2<*>, Any> = preferences.asMap().entries.associate { d_2<Any?>(it.key.name) to it.value }

    fun c(key: d_2<*>): Any? = preferences[key.key]

    fun d(key: d_2<*>): Any? = preferences.remove(key.key)

    fun <T> e(key: d_2<T>, value: T) = f(key, value)

    fun <T> f(key: d_2<T>, value: T) {
        preferences[key.key] = value
    }

    override fun equals(other: Any?): Boolean = other is a_2 && other.preferences == preferences

    override fun hashCode(): Int = preferences.hashCode()

    override fun toString(): String = preferences.toString()
}
