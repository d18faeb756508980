// Compose's CompositionLocalMap under its short name, as u_2.l() returns the composer's current one.
// A node's locals setter (o2.g_2.e) hands the map on.
package k1

import androidx.compose.runtime.CompositionLocalMap

/** Equal when the maps are, so a node's locals are set again only when they change. */
open class h_2(@JvmField val map: CompositionLocalMap) {
    override fun equals(other: Any?) = other is h_2 && other.map == map

    override fun hashCode() = map.hashCode()
}
