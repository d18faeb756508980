// Stands in for Navigation's NavGraphBuilder under its short name, as the graph's compiled builders get it.
package n8

import androidx.navigation.NavGraphBuilder

class u_2(@JvmField val builder: NavGraphBuilder)
