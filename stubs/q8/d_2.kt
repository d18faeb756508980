// Stands in for Navigation's controller state (the NavController's own implementation) under its short name:
// the back stack (f) and the navigators (s) of the app's NavHostController.
package q8

import androidx.navigation.NavHostController
import n8.h_2
import n8.i0_2

class d_2(private val nav: NavHostController) {
    /** The back stack as it is now, oldest entry first. */
    @JvmField val f = dk.l_2 { nav.currentBackStack.value.map(::h_2) }

    @JvmField val s = i0_2(nav.navigatorProvider)
}
