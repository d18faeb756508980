// Stands in for Navigation's NavBackStackEntry under its short name: the entry, its destination (b) and its
// state (s), whose l is the entry's lifecycle.
package n8

import androidx.navigation.NavBackStackEntry

class h_2(@JvmField val entry: NavBackStackEntry) {
    @JvmField val b: r_2 = r_2.of(entry.destination)

    @JvmField val s = State(entry)

    class State(entry: NavBackStackEntry) {
        @JvmField val l: Any? = androidx.lifecycle.x_2(entry.lifecycle)

        private val args = entry.arguments

        /** The entry's arguments. */
        fun i(): android.os.Bundle? = args
    }

    override fun equals(other: Any?) = other is h_2 && other.entry == entry

    override fun hashCode() = entry.hashCode()
}
