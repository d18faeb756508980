// Stands in for Navigation's NavGraph under its short name: a destination that holds others.
package n8

import androidx.navigation.NavGraph

class t_2(@JvmField val graph: NavGraph) : r_2(graph)
