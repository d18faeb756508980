// Plain stand-in for DrawScope.drawRect's defaults call (library branch of app.dispatch3.DispatchingFunction, kind 9).
package drawing

object DrawDefaults {
    fun drawRectDefault(scope: drawnodes.ContentScope, brush: graphics.FillBrush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) = Unit
}
