package p

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of the activity_main layout: its root, the Compose content and the progress overlay. */
class IntentBundle(val root: ConstraintLayout, val content: View, val progressView: View)
