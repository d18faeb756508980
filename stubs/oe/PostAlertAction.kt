// Stand-in for the Alerter library's runnable that shows the built alert on the decor view.
package oe

import android.view.View
import android.view.ViewGroup
import q6.AlerterHolder

class PostAlertAction(private val kind: Int, private val decorView: ViewGroup, private val alerter: AlerterHolder) : Runnable {
    override fun run() {
        val alert = alerter.alert as View? ?: return
        if (alert.parent == null) decorView.addView(alert)
    }
}
