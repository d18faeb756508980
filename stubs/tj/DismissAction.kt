// Stand-in for the Alerter library's runnable that takes a shown alert off the screen.
package tj

import android.view.ViewGroup

class DismissAction(private val alert: Alert, private val kind: Int) : Runnable {
    override fun run() {
        (alert.parent as ViewGroup?)?.removeView(alert)
    }
}
