// Plain stand-in for a link's style scope (library branch of app.dispatch3.DispatchingFunction, kind 12).
package textlinks

class LinkStyleScope {
    @JvmField var style: Any? = null

    @JvmField val styler = Styler()

    class Styler {
        fun resolve(block: Any?): Any? = null
    }
}
