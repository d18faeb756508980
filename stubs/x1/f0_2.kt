// Plain stand-in for Compose's GraphicsLayerScope under its short name (a library branch of app.ui.ActionLambda sets one float of it).
package x1

interface f0_2 {
    fun c(value: Float)
}
