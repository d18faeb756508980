// Stands in for Hilt's ActivityComponentManager (dagger.hilt.android.internal.managers) as the activities call it:
// c() is generatedComponent(), b() readies the saved-state holder after onCreate, e holds it so onDestroy can clear it.
package yj

import android.app.Activity
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class b_2(activity: Activity) : ActivityComponentManager(activity) {
    @JvmField
    var e: Holder? = null

    fun c(): Any = generatedComponent()

    fun b() {
        if (activity.application is GeneratedComponentManager<*>) {
            val holder = savedStateHandleHolder
            if (holder.isInvalid) holder.setExtras((activity as ComponentActivity).defaultViewModelCreationExtras)
            e = Holder(holder)
        }
    }

    /** Setting c to null clears the held SavedStateHandleHolder. */
    class Holder(private val holder: SavedStateHandleHolder) {
        var c: Any? = holder
            set(value) {
                field = value
                if (value == null) holder.clear()
            }
    }
}
