// Plain stand-in for Compose's GraphicsLayerScope (library branch of app.dispatch3.DispatchingFunction, kind 13).
package graphics

interface LayerScope {
    fun setShape(shape: Any)

    fun setClip(clip: Boolean)
}
