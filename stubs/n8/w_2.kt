// Stands in for Navigation's NavController under its short name, as compiled callers use it: the app's
// NavHostController with its context (a), its state (b), its back-press callback (f) and whether that callback
// may be enabled (g). One w_2 per controller (of).
package n8

import android.content.Context
import androidx.navigation.NavHostController
import java.util.WeakHashMap

class w_2 private constructor(@JvmField val nav: NavHostController) {
    @JvmField val a: Context = nav.context

    @JvmField val b: q8.d_2 = q8.d_2(nav)

    /** The controller's back-press callback: pops the back stack. */
    @JvmField val f: b.x_2 = object : b.x_2(false) {
        override fun b() {
            nav.popBackStack()
        }
    }

    @JvmField var g: Boolean = true

    /** Plain stand-in for the controller's internals that a library branch of app.dispatch3.DispatchingFunction reads. */
    @JvmField val core = navigation.ControllerCore()

    /** popBackStack(): pops the current destination; false when nothing is left to pop. */
    fun d(): Boolean = nav.popBackStack()

    /** navigate(route) { options(this) }: [options] gets the options builder as an app.navigation.NavBuilder (null: default options). */
    fun b(options: ((Any?) -> Any?)?, route: Any) = nav.navigate(route) { options?.invoke(app.navigation.NavBuilder(this)) }

    companion object {
        private val controllers = WeakHashMap<NavHostController, w_2>()

        @JvmStatic
        fun of(nav: NavHostController): w_2 = synchronized(controllers) { controllers.getOrPut(nav) { w_2(nav) } }

        /** navigate(route) with the default options and no extras (the compiled default mask). */
        @JvmStatic
        fun c(controller: w_2, route: Any, mask: Int) = controller.nav.navigate(route)
    }
}
