/*
 * Adapts activity callbacks into one single-argument function whose argument type depends on kind:
 * a text and style pair, a string resource id and style pair, or a Boolean. The argument is cast
 * to the type for that kind, so a caller must pass the matching type or the cast throws
 * ClassCastException.
 */
package app.calls.ui

import android.graphics.Color
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.alerts.AlertStyle
import com.renlatra.almetor.ui.MainActivity
import com.renlatra.almetor.ui.shared.views.fullscreenProgressBarView.FullscreenProgressBarView

/**
 * Callbacks of [MainActivity]; [kind] selects which one:
 * 0 shows an alert text, 1 shows an alert string resource,
 * 2 toggles the progress overlay, any other value applies the edge-to-edge style.
 */
internal class MainEventHandler(
    private val activity: MainActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val a = activity
        when (kind) {
            0 -> {
                val arg = p1 as Pair<String, AlertStyle>
                a.showAlert(arg.first, arg.second)
            }

            1 -> {
                val arg = p1 as Pair<Int, AlertStyle>
                // Resolving the id here means kinds 0 and 1 both end in the same showAlert call
                // with plain text.
                val string = a.getString(arg.first)
                a.showAlert(
                    string,
                    arg.second
                )
            }

            2 -> {
                val show = p1 as Boolean
                // The back callback is enabled only while the overlay shows; for example true
                // enables it and makes the view VISIBLE, while false disables it and sets GONE,
                // which also removes the view from layout.
                a.backPressedCallback.isEnabled = show
                val activityMainBinding = a.binding
                (activityMainBinding.progressView as FullscreenProgressBarView).visibility =
                    if (show) View.VISIBLE else View.GONE
            }

            else -> {
                val darkMode = p1 as Boolean
                // SystemBarStyle.auto takes a light and a dark scrim colour, both transparent
                // here, and a third argument that decides dark mode, built from darkMode.
                a.enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.auto(
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        SelectedContact(darkMode)
                    )
                )
            }
        }
    }
}
