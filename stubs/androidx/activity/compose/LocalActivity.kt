// Stands in for activity-compose 1.10's LocalActivity (the served activity-compose is older): the Activity that hosts the composition, found through LocalContext.
package androidx.activity.compose

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

val LocalActivity = compositionLocalWithComputedDefaultOf<Activity?> {
    var context = LocalContext.currentValue
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    context as? Activity
}
