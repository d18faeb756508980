// Plain stand-in for Compose's Path (library branch of app.dispatch3.DispatchingFunction, kind 13).
package graphics

interface ShapePath {
    fun translate(offset: Long)
}
