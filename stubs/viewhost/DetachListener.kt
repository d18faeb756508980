// Plain stand-in for AndroidView's detach listener (library branch of app.dispatch3.DispatchingFunction, kind 21).
package viewhost

import android.view.View

class DetachListener(@JvmField val observer: Any?) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) = Unit
}
