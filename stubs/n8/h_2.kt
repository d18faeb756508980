// Stands in for Navigation's NavBackStackEntry under its short name: the entry and its destination (b).
package n8

import androidx.navigation.NavBackStackEntry

class h_2(@JvmField val entry: NavBackStackEntry) {
    @JvmField val b: r_2 = r_2.of(entry.destination)

    override fun equals(other: Any?) = other is h_2 && other.entry == entry

    override fun hashCode() = entry.hashCode()
}
