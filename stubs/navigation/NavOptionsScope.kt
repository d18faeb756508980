// Plain stand-in for NavOptionsBuilder as a library branch of app.dispatch3.DispatchingFunction fills it (kind 15).
package navigation

class NavOptionsScope {
    @JvmField val builder = Anim()

    @JvmField var inclusive = false

    @JvmField var saveState = false

    @JvmField var popUpToId = -1

    fun popUpTo(id: Int) {
        popUpToId = id
    }

    class Anim {
        @JvmField var enterAnim = -1

        @JvmField var exitAnim = -1
    }
}
