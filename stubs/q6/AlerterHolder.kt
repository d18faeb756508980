// Stand-in for the Alerter library's Alerter: holds the alert being built and the window's decor view.
package q6

import android.view.ViewGroup
import java.lang.ref.WeakReference

class AlerterHolder(val kind: Int) {
    var alert: Any? = null

    companion object {
        @JvmField
        var decorViewRef: WeakReference<ViewGroup>? = null
    }
}
