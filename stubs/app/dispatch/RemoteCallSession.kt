// Plain stand-in for a Compose UI draw node (library branch of app.dispatch.WhenDispatcher, kind 1): suppressed is its
// flag, and it draws its content.
package app.dispatch

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.nodes.IntCallback

open class RemoteCallSession : Modifier.Node(), IntCallback {
    @JvmField var suppressed = false

    override fun ContentDrawScope.draw() = drawContent()
}
